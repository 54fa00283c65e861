package com.solrito.commentsoldkit.utils

import com.solrito.commentsoldkit.R
import com.solrito.commentsoldkit.dagger.GlideRequest

/**
 * Crops to the view's centre and shows the placeholder while loading and when the image fails.
 */
fun <T> GlideRequest<T>.updateDefaults(): GlideRequest<T> =
    centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
