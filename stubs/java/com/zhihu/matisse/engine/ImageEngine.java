// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine), not served here: the image loader of
// Matisse's own gallery. The stand-in lets the system's picker show the files, so it asks nothing of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
