/*
 * Declares the app's Glide module with default settings, found through the GlideModule annotation.
 */
package com.telrotec.qualitycontrol.util.imageloader

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
