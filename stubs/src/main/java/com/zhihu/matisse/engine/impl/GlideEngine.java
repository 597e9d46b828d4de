package com.zhihu.matisse.engine.impl;

/** Stand-in for Matisse's Glide image engine: the system picker draws its own thumbnails. */
public class GlideEngine {
}
