/*
 * Configures Glide app-wide through its annotation-driven module. It sets a 100 MB disk cache in a
 * "Glide" folder under the app's disk cache directory. It also enlarges the memory cache and
 * bitmap pool to 1.2 times Glide's own computed defaults. Manifest-declared modules are ignored,
 * and the component registry is left as Glide sets it up.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.utils.FileUtils2;

import java.io.File;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    //磁盘缓存默认100M
    public static final int DISK_CACHE_SIZE_BYTES=1024 * 1024 * 100;

    @Override
    public boolean isManifestParsingEnabled() {
        //不解析 AndroidManifest.xml 中的 GlideModule 配置
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //指定磁盘缓存路径
        builder.setDiskCache(new DiskCache.Factory() {
            // Glide calls build when it first needs the disk cache; the directory comes from the
            // application context, not the context passed to applyOptions.
            @Override public DiskCache build() {
                return DiskLruCacheWrapper.create(
                        new File(FileUtils2.getDiskCacheDir(AppApplication.getContext()), "Glide"), DISK_CACHE_SIZE_BYTES);
            }
        });

        //设定内存缓存
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        int memoryCacheSizeBytes = calculator.getMemoryCacheSize();
        int bitmapPoolSizeBytes = calculator.getBitmapPoolSize();
        // Example: a computed 20,000,000-byte memory cache becomes 24,000,000 bytes; the int cast
        // drops any fraction.
        builder.setMemoryCache(new LruResourceCache((int) (memoryCacheSizeBytes * 1.2)));
        builder.setBitmapPool(new LruBitmapPool((int) (bitmapPoolSizeBytes * 1.2)));
    }

    /**
     * Empty, so Glide's default loaders and decoders stay registered.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }

}
