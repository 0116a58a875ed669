/*
 * Callback contract that hands a clicked list position, boxed as Integer, to its implementer.
 */
package com.dornelia.sellsource.filerecovery.interfaces;

public interface ItemClickListener {
    void onClick(Integer position);
}
