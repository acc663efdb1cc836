package com.telrotec.qualitycontrol.util.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type that GlideRequests keeps its options in.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
