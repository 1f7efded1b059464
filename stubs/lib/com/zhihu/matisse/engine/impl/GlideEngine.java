// Stand-in for Matisse (com.zhihu.matisse.engine.impl.GlideEngine): Glide as Matisse's thumbnail
// loader; not needed by the platform's picker that the stand-in opens.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
