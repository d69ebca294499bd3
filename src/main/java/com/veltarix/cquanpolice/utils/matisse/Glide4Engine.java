package com.veltarix.cquanpolice.utils.matisse;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse的图片加载引擎(Glide 4)。选择器的图库页用它加载缩略图;
 * 现在的选择器由系统图库显示文件,不向引擎要任何方法。
 */
public class Glide4Engine implements ImageEngine {
}
