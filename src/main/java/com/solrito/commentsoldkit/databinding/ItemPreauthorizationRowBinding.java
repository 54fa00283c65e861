/*
 * Gives typed access to the views of the preauthorized product row layout. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. bind
 * looks up each required child by id and only builds the binding when all seven are found, so
 * every public field is non-null. getRoot returns the same view that bind received, as a
 * ConstraintLayout.
 */
package com.solrito.commentsoldkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrito.commentsoldkit.R;
import com.solrito.commentsoldkit.views.CSButton;

/**
 * Item design of the Preauthorize Product Row
 */
public final class ItemPreauthorizationRowBinding implements ViewBinding {
    /**
     * Container layout inside the row
     * [parentLayout]
     */
    @NonNull
    public final ConstraintLayout parentLayout;
    /**
     * View to populate the image of the Product
     * [imgProduct]
     */
    @NonNull
    public final ImageView imgProduct;
    /**
     * Button for a preauthorized waitlist item
     * [itemWaitlistPreauthorized]
     */
    @NonNull
    public final CSButton itemWaitlistPreauthorized;
    /**
     * Button to preauthorize the item
     * [preauthorizeButton]
     */
    @NonNull
    public final CSButton preauthorizeButton;
    /**
     * Textview to populate the price of the Product
     * [tvPrice]
     */
    @NonNull
    public final TextView tvPrice;
    /**
     * Textview to populate the size of the Product
     * [tvProductSize]
     */
    @NonNull
    public final TextView tvProductSize;
    /**
     * Textview to populate the title of the Product
     * [tvProductTitle]
     */
    @NonNull
    public final TextView tvProductTitle;
    /**
     * The view that was handed to bind; parentLayout, by contrast, is a child looked up by id
     * inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    private ItemPreauthorizationRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgProduct, @NonNull CSButton itemWaitlistPreauthorized,
            @NonNull ConstraintLayout parentLayout, @NonNull CSButton preauthorizeButton,
            @NonNull TextView tvPrice, @NonNull TextView tvProductSize,
            @NonNull TextView tvProductTitle) {
        this.rootView = rootView;
        this.imgProduct = imgProduct;
        this.itemWaitlistPreauthorized = itemWaitlistPreauthorized;
        this.parentLayout = parentLayout;
        this.preauthorizeButton = preauthorizeButton;
        this.tvPrice = tvPrice;
        this.tvProductSize = tvProductSize;
        this.tvProductTitle = tvProductTitle;
    }

    /**
     * Lets generic ViewBinding code reach the row's top view, for example to return it as an
     * adapter item's view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreauthorizationRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's own
        // layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreauthorizationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the row's root; the root is then added by hand when asked.
        View root = inflater.inflate(R.layout.item_preauthorization_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreauthorizationRowBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and falling
        // through to the exception below; lookups stop at the first missing view.
        missingId: {
            id = R.id.imgProduct;
            ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
            if (imgProduct == null) {
                break missingId;
            }

            id = R.id.item_waitlist_preauthorized;
            CSButton itemWaitlistPreauthorized = ViewBindings.findChildViewById(rootView, id);
            if (itemWaitlistPreauthorized == null) {
                break missingId;
            }

            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.preauthorize_button;
            CSButton preauthorizeButton = ViewBindings.findChildViewById(rootView, id);
            if (preauthorizeButton == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvProductSize;
            TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSize == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type raises ClassCastException here.
            return new ItemPreauthorizationRowBinding((ConstraintLayout) rootView, imgProduct,
                    itemWaitlistPreauthorized, parentLayout, preauthorizeButton, tvPrice,
                    tvProductSize, tvProductTitle);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so the
        // message names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing tvPrice gives a message ending in the package name followed by
        // ":id/tvPrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
