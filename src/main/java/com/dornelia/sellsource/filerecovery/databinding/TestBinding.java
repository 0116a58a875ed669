/*
 * Binds the views of the R.layout.test layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads inflate the layout and hand its root to bind, which
 * looks up each required child by id, casts the root to LinearLayout and passes everything to the
 * private constructor. A lookup that returns null stops binding with a NullPointerException that
 * names the resource entry. The fields are final and set once, so an instance keeps pointing at
 * the view tree it was built from.
 */
package com.dornelia.sellsource.filerecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dornelia.sellsource.filerecovery.R;
import com.romainpiel.shimmer.ShimmerTextView;
import com.skyfishjy.library.RippleBackground;

/**
 * Instances come only from bind, because the constructor is private; inflate reaches the
 * constructor through bind as well.
 */
public final class TestBinding implements ViewBinding {
    /**
     * Holds the View that was passed to bind, cast to LinearLayout, so the root element of the
     * layout must be a LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnScan;

    @NonNull
    public final CardView cvAudio;

    @NonNull
    public final CardView cvContact;

    @NonNull
    public final CardView cvDocument;

    @NonNull
    public final CardView cvDuplicate;

    @NonNull
    public final CardView cvHideValut;

    @NonNull
    public final CardView cvImage;

    @NonNull
    public final CardView cvSetting;

    @NonNull
    public final CardView cvVideo;

    @NonNull
    public final ImageView icAudio;

    @NonNull
    public final ImageView icContacts;

    @NonNull
    public final ImageView icDocument;

    @NonNull
    public final ImageView icDuplicate;

    @NonNull
    public final ImageView icGallery;

    @NonNull
    public final ImageView icSettings;

    @NonNull
    public final ImageView icValut;

    @NonNull
    public final ImageView icVideo;

    /**
     * Typed as RippleBackground while the similarly named imScanBg2 is an ImageView; the layout
     * element with this id must be of this class, or assigning it in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RippleBackground imScanBg;

    @NonNull
    public final ImageView imScanBg2;

    @NonNull
    public final LottieAnimationView ivSearch;

    /**
     * Declared as plain View, so any element type with this id satisfies the lookup, and callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View lrAds;

    @NonNull
    public final RelativeLayout lvActivate;

    @NonNull
    public final RelativeLayout rlDocument;

    @NonNull
    public final RelativeLayout rlDuplicate;

    @NonNull
    public final RelativeLayout rlHideValut;

    @NonNull
    public final RelativeLayout rlRate;

    @NonNull
    public final RelativeLayout rlcontact;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final RecyclerView rvRecentlyDelete;

    @NonNull
    public final ShimmerTextView stvScan;

    @NonNull
    public final RelativeLayout takePhoto;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNumber;

    /**
     * Assigns arguments straight to fields with no null checks; bind performs those checks first.
     * Many parameters share a type, so swapping two CardView or ImageView arguments in a call
     * would still compile but would bind the wrong views.
     */
    private TestBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnScan,
            @NonNull CardView cvAudio, @NonNull CardView cvContact, @NonNull CardView cvDocument,
            @NonNull CardView cvDuplicate, @NonNull CardView cvHideValut, @NonNull CardView cvImage,
            @NonNull CardView cvSetting, @NonNull CardView cvVideo, @NonNull ImageView icAudio,
            @NonNull ImageView icContacts, @NonNull ImageView icDocument,
            @NonNull ImageView icDuplicate, @NonNull ImageView icGallery,
            @NonNull ImageView icSettings, @NonNull ImageView icValut, @NonNull ImageView icVideo,
            @NonNull RippleBackground imScanBg, @NonNull ImageView imScanBg2,
            @NonNull LottieAnimationView ivSearch, @NonNull View lrAds,
            @NonNull RelativeLayout lvActivate, @NonNull RelativeLayout rlDocument,
            @NonNull RelativeLayout rlDuplicate, @NonNull RelativeLayout rlHideValut,
            @NonNull RelativeLayout rlRate, @NonNull RelativeLayout rlcontact,
            @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowFive,
            @NonNull LinearLayout rowFour, @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowTwo, @NonNull RecyclerView rvRecentlyDelete,
            @NonNull ShimmerTextView stvScan, @NonNull RelativeLayout takePhoto,
            @NonNull Toolbar toolbar, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.cvAudio = cvAudio;
        this.cvContact = cvContact;
        this.cvDocument = cvDocument;
        this.cvDuplicate = cvDuplicate;
        this.cvHideValut = cvHideValut;
        this.cvImage = cvImage;
        this.cvSetting = cvSetting;
        this.cvVideo = cvVideo;
        this.icAudio = icAudio;
        this.icContacts = icContacts;
        this.icDocument = icDocument;
        this.icDuplicate = icDuplicate;
        this.icGallery = icGallery;
        this.icSettings = icSettings;
        this.icValut = icValut;
        this.icVideo = icVideo;
        this.imScanBg = imScanBg;
        this.imScanBg2 = imScanBg2;
        this.ivSearch = ivSearch;
        this.lrAds = lrAds;
        this.lvActivate = lvActivate;
        this.rlDocument = rlDocument;
        this.rlDuplicate = rlDuplicate;
        this.rlHideValut = rlHideValut;
        this.rlRate = rlRate;
        this.rlcontact = rlcontact;
        this.rowFirst = rowFirst;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.rvRecentlyDelete = rvRecentlyDelete;
        this.stvScan = stvScan;
        this.takePhoto = takePhoto;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
    }

    /**
     * Returns LinearLayout, narrower than the View that ViewBinding declares, so callers can use
     * layout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached anywhere and no parent is
     * available to generate layout params for it.
     */
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly.
     */
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so inflate returns
        // the layout root itself rather than the parent; passing parent still lets the inflater
        // build layout params suited to it.
        View root = inflater.inflate(R.layout.test, parent, false);
        // The root is added before bind runs, so if a required view is missing the exception is
        // thrown with the root already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding from the returned root rather than from parent keeps lookups inside this
        // layout's own tree.
        return bind(root);
    }

    /**
     * Does no inflation and accepts any view whose tree holds the required ids, such as one
     * inflated elsewhere; lookups run in field order and stop at the first failure.
     */
    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing ends the lookup.
        int id;
        // Leaving this block by break is the only way to reach the exception below, since the end
        // of the block is a return.
        missingId: {
            // Example: if btnScan is found but cvAudio is not, id holds R.id.cvAudio when the
            // break runs, and the exception message names that entry rather than btnScan.
            id = R.id.btnScan;
            ImageButton btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.cvAudio;
            CardView cvAudio = ViewBindings.findChildViewById(rootView, id);
            if (cvAudio == null) {
                break missingId;
            }

            id = R.id.cvContact;
            CardView cvContact = ViewBindings.findChildViewById(rootView, id);
            if (cvContact == null) {
                break missingId;
            }

            id = R.id.cvDocument;
            CardView cvDocument = ViewBindings.findChildViewById(rootView, id);
            if (cvDocument == null) {
                break missingId;
            }

            id = R.id.cvDuplicate;
            CardView cvDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (cvDuplicate == null) {
                break missingId;
            }

            id = R.id.cvHideValut;
            CardView cvHideValut = ViewBindings.findChildViewById(rootView, id);
            if (cvHideValut == null) {
                break missingId;
            }

            id = R.id.cvImage;
            CardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.cvSetting;
            CardView cvSetting = ViewBindings.findChildViewById(rootView, id);
            if (cvSetting == null) {
                break missingId;
            }

            id = R.id.cvVideo;
            CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo == null) {
                break missingId;
            }

            // Resource ids and field names differ in form: ic_Audio becomes icAudio and row_first
            // becomes rowFirst, so renaming an id in the layout means this lookup and its field
            // must change together.
            id = R.id.ic_Audio;
            ImageView icAudio = ViewBindings.findChildViewById(rootView, id);
            if (icAudio == null) {
                break missingId;
            }

            id = R.id.ic_Contacts;
            ImageView icContacts = ViewBindings.findChildViewById(rootView, id);
            if (icContacts == null) {
                break missingId;
            }

            id = R.id.ic_Document;
            ImageView icDocument = ViewBindings.findChildViewById(rootView, id);
            if (icDocument == null) {
                break missingId;
            }

            id = R.id.ic_Duplicate;
            ImageView icDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (icDuplicate == null) {
                break missingId;
            }

            id = R.id.ic_Gallery;
            ImageView icGallery = ViewBindings.findChildViewById(rootView, id);
            if (icGallery == null) {
                break missingId;
            }

            id = R.id.ic_Settings;
            ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
            if (icSettings == null) {
                break missingId;
            }

            id = R.id.ic_Valut;
            ImageView icValut = ViewBindings.findChildViewById(rootView, id);
            if (icValut == null) {
                break missingId;
            }

            id = R.id.ic_video;
            ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
            if (icVideo == null) {
                break missingId;
            }

            // The lookup is generic, so the cast to RippleBackground happens at this assignment; a
            // different element type here throws ClassCastException instead of taking the
            // missing-view path.
            id = R.id.im_scan_bg;
            RippleBackground imScanBg = ViewBindings.findChildViewById(rootView, id);
            if (imScanBg == null) {
                break missingId;
            }

            id = R.id.im_scan_bg2;
            ImageView imScanBg2 = ViewBindings.findChildViewById(rootView, id);
            if (imScanBg2 == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            LottieAnimationView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.lrAds;
            // Only presence is checked here; because the type is View, no cast can fail for this
            // id.
            View lrAds = ViewBindings.findChildViewById(rootView, id);
            if (lrAds == null) {
                break missingId;
            }

            id = R.id.lv_activate;
            RelativeLayout lvActivate = ViewBindings.findChildViewById(rootView, id);
            if (lvActivate == null) {
                break missingId;
            }

            id = R.id.rlDocument;
            RelativeLayout rlDocument = ViewBindings.findChildViewById(rootView, id);
            if (rlDocument == null) {
                break missingId;
            }

            id = R.id.rlDuplicate;
            RelativeLayout rlDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (rlDuplicate == null) {
                break missingId;
            }

            id = R.id.rlHideValut;
            RelativeLayout rlHideValut = ViewBindings.findChildViewById(rootView, id);
            if (rlHideValut == null) {
                break missingId;
            }

            id = R.id.rlRate;
            RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
            if (rlRate == null) {
                break missingId;
            }

            id = R.id.rlcontact;
            RelativeLayout rlcontact = ViewBindings.findChildViewById(rootView, id);
            if (rlcontact == null) {
                break missingId;
            }

            id = R.id.row_first;
            LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }

            id = R.id.row_five;
            LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
            if (rowFive == null) {
                break missingId;
            }

            id = R.id.row_four;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }

            id = R.id.row_three;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = R.id.row_two;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = R.id.rvRecentlyDelete;
            // The RecyclerView is only located; this class sets no adapter or layout manager on
            // it.
            RecyclerView rvRecentlyDelete = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentlyDelete == null) {
                break missingId;
            }

            id = R.id.stvScan;
            ShimmerTextView stvScan = ViewBindings.findChildViewById(rootView, id);
            if (stvScan == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            RelativeLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Toolbar here is the androidx appcompat class, not android.widget.Toolbar, so the
            // layout must declare the appcompat one for this assignment to succeed.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            // The cast of rootView happens only after every child lookup has succeeded, so a root
            // that is not a LinearLayout fails with ClassCastException here rather than with the
            // missing-view message.
            return new TestBinding((LinearLayout) rootView, btnScan, cvAudio, cvContact, cvDocument,
                    cvDuplicate, cvHideValut, cvImage, cvSetting, cvVideo, icAudio, icContacts,
                    icDocument, icDuplicate, icGallery, icSettings, icValut, icVideo, imScanBg,
                    imScanBg2, ivSearch, lrAds, lvActivate, rlDocument, rlDuplicate, rlHideValut,
                    rlRate, rlcontact, rowFirst, rowFive, rowFour, rowThree, rowTwo, rvRecentlyDelete,
                    stvScan, takePhoto, toolbar, tvNumber);
        }
        // Resolves the failing id back to its full resource name, in the form package:type/entry,
        // so the message identifies which layout element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch that type also catch a missing
        // required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
