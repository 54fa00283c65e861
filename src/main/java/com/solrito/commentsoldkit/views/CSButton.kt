package com.solrito.commentsoldkit.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * The kit's button, inflated from layouts.
 */
class CSButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
