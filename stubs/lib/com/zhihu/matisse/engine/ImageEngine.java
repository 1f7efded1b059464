// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine): the thumbnail loader of Matisse's
// own gallery. The stand-in opens the platform's picker, which draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
