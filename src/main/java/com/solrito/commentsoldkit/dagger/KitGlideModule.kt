package com.solrito.commentsoldkit.dagger

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide's annotation processor generates GlideApp and GlideRequest in this package from this module.
 */
@GlideModule
class KitGlideModule : AppGlideModule()
