/*
 * Holds one public mutable static string giving the publisher's contact email address.
 */
package com.dornelia.sellsource.filerecovery;

public class Publisher {
    public static String email = "contact@publisher.example";
}
