/*
 * Blurs a Bitmap's colour channels with the stack blur algorithm, in two separable passes. The
 * horizontal pass reads packed pixels and writes per-channel results into the r, g and b arrays.
 * The vertical pass reads those arrays and writes back into the pixels with the original alpha.
 * Each pass keeps a triangle-weighted running sum with a circular stack of diameter entries, so
 * each output pixel costs a constant number of updates whatever the radius. Pixels beyond an edge
 * repeat the edge pixel.
 */
package com.solnovik.exampletest.glide;

import android.graphics.Bitmap;

public class StackBlur {

    /**
     * 对 Bitmap 进行 Stack Blur 模糊（保留 alpha 通道）。
     *
     * @param originalBitmap 需要模糊的原始 Bitmap。
     * @param radius        模糊半径。
     * @param canReuseInBitmap 标识是否可以重用输入的 Bitmap。
     * @return 返回模糊后的 Bitmap，radius 小于 1 时返回 null。
     */
    public static Bitmap stackBlur(Bitmap originalBitmap, int radius, boolean canReuseInBitmap) {
        // The copy is made before the radius check, so a radius below 1 returns null in either
        // case.
        Bitmap bitmap = canReuseInBitmap ? originalBitmap : originalBitmap.copy(originalBitmap.getConfig(), true);

        if (radius < 1) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int widthMinus1 = width - 1;
        int heightMinus1 = height - 1;
        // Example: radius 2 gives a window of 5 pixels.
        int diameter = radius + radius + 1;

        int r[] = new int[pixelCount];
        int g[] = new int[pixelCount];
        int b[] = new int[pixelCount];

        // 行/列方向上即将进入窗口的像素下标，首行/首列时计算并复用
        int lastPixelPos[] = new int[Math.max(width, height)];

        // halfDiameter equals radius + 1, and the triangle weights 1..radius+1..1 sum to its
        // square. For radius 2 the weights 1, 2, 3, 2, 1 sum to 9.
        int halfDiameter = (diameter + 1) >> 1;
        int divSum = halfDiameter * halfDiameter;
        // Lookup of weighted sum to average: the largest sum is 255 * divSum, which fits in 256 *
        // divSum slots, and dv[i] = i / divSum avoids a division per pixel.
        int[] dv = new int[256 * divSum];

        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / divSum;
        }

        // Circular buffer of the window's RGB values; stackPointer marks the centre pixel.
        int[][] stack = new int[diameter][3];
        int stackPointer;
        int stackStart;
        int[] stackElement;
        int rbs;
        // The centre weight is radius + 1, and each step outward lowers the weight by 1 (rbs).
        int r1 = radius + 1;
        int rSum, gSum, bSum;
        int routSum, goutSum, boutSum;
        int rinSum, ginSum, binSum;

        int yi = 0;
        int yw = 0;

        // 水平方向
        for (int y = 0; y < height; y++) {
            rSum = 0;
            gSum = 0;
            bSum = 0;

            routSum = 0;
            goutSum = 0;
            boutSum = 0;

            rinSum = 0;
            ginSum = 0;
            binSum = 0;

            // Seeds the window for x = 0. Negative offsets clamp to the row's first pixel. Values
            // with i <= 0 (left half with the centre) go into the out-sums, and those with i > 0
            // go into the in-sums.
            for (int i = -radius; i <= radius; i++) {
                int rgb = pixels[yi + Math.min(widthMinus1, Math.max(i, 0))];
                stackElement = stack[i + radius];

                stackElement[0] = ((rgb & 0xFF0000) >> 16);
                stackElement[1] = ((rgb & 0xFF00) >> 8);
                stackElement[2] = ((rgb & 0xFF));

                rbs = r1 - Math.abs(i);
                rSum += stackElement[0] * rbs;
                gSum += stackElement[1] * rbs;
                bSum += stackElement[2] * rbs;

                if (i > 0) {
                    rinSum += stackElement[0];
                    ginSum += stackElement[1];
                    binSum += stackElement[2];
                } else {
                    routSum += stackElement[0];
                    goutSum += stackElement[1];
                    boutSum += stackElement[2];
                }
            }
            stackPointer = radius;

            // Each step writes the current average, subtracts the out-sums to lower every
            // left-side weight by one, and swaps the leaving pixel for the entering one. It adds
            // the in-sums to raise the right side, then moves the new centre from the in-sums to
            // the out-sums.
            for (int x = 0; x < width; x++) {
                r[yi] = dv[rSum];
                g[yi] = dv[gSum];
                b[yi] = dv[bSum];

                rSum -= routSum;
                gSum -= goutSum;
                bSum -= boutSum;

                // Finds the oldest slot: for radius 2 and stackPointer 2, (2 - 2 + 5) % 5 = 0.
                stackStart = stackPointer - radius + diameter;
                stackElement = stack[stackStart % diameter];

                routSum -= stackElement[0];
                goutSum -= stackElement[1];
                boutSum -= stackElement[2];

                // The entering column index depends only on x, so it is computed on the first row
                // and reused. For radius 2 and width 10, x = 8 gives min(11, 9) = 9, the last
                // column.
                if (y == 0) {
                    lastPixelPos[x] = Math.min(x + radius + 1, widthMinus1);
                }
                int rgb = pixels[yw + lastPixelPos[x]];

                stackElement[0] = (rgb & 0xFF0000) >> 16;
                stackElement[1] = (rgb & 0xFF00) >> 8;
                stackElement[2] = (rgb & 0xFF);

                rinSum += stackElement[0];
                ginSum += stackElement[1];
                binSum += stackElement[2];

                rSum += rinSum;
                gSum += ginSum;
                bSum += binSum;

                stackPointer = (stackPointer + 1) % diameter;
                stackElement = stack[(stackPointer) % diameter];

                routSum += stackElement[0];
                goutSum += stackElement[1];
                boutSum += stackElement[2];

                rinSum -= stackElement[0];
                ginSum -= stackElement[1];
                binSum -= stackElement[2];

                yi++;
            }

            yw += width;
        }

        // 垂直方向
        for (int x = 0; x < width; x++) {
            rSum = 0;
            gSum = 0;
            bSum = 0;

            routSum = 0;
            goutSum = 0;
            boutSum = 0;

            rinSum = 0;
            ginSum = 0;
            binSum = 0;

            // Starts radius rows above the top; max(0, yp) clamps those rows to row 0.
            int yp = -radius * width;
            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                stackElement = stack[i + radius];
                stackElement[0] = r[yi];
                stackElement[1] = g[yi];
                stackElement[2] = b[yi];

                rbs = r1 - Math.abs(i);

                rSum += r[yi] * rbs;
                gSum += g[yi] * rbs;
                bSum += b[yi] * rbs;

                if (i > 0) {
                    rinSum += stackElement[0];
                    ginSum += stackElement[1];
                    binSum += stackElement[2];
                } else {
                    routSum += stackElement[0];
                    goutSum += stackElement[1];
                    boutSum += stackElement[2];
                }

                // Stops advancing once the last row is reached, so a radius taller than the image
                // repeats the bottom row.
                if (i < heightMinus1) {
                    yp += width;
                }
            }

            yi = x;

            stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // 保留原 alpha
                pixels[yi] = (pixels[yi] & 0xFF000000) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];

                rSum -= routSum;
                gSum -= goutSum;
                bSum -= boutSum;

                stackStart = stackPointer - radius + diameter;
                stackElement = stack[stackStart % diameter];

                routSum -= stackElement[0];
                goutSum -= stackElement[1];
                boutSum -= stackElement[2];

                if (x == 0) {
                    // Stores a row offset, already multiplied by width, for the entering row; the
                    // horizontal values in this shared array are overwritten on the first column.
                    lastPixelPos[y] = Math.min(y + r1, heightMinus1) * width;
                }
                int pos = x + lastPixelPos[y];

                stackElement[0] = r[pos];
                stackElement[1] = g[pos];
                stackElement[2] = b[pos];

                rinSum += stackElement[0];
                ginSum += stackElement[1];
                binSum += stackElement[2];

                rSum += rinSum;
                gSum += ginSum;
                bSum += binSum;

                stackPointer = (stackPointer + 1) % diameter;
                stackElement = stack[stackPointer];

                routSum += stackElement[0];
                goutSum += stackElement[1];
                boutSum += stackElement[2];

                rinSum -= stackElement[0];
                ginSum -= stackElement[1];
                binSum -= stackElement[2];

                yi += width;
            }
        }
        // Writes the result into the working bitmap, which must be mutable. With canReuseInBitmap
        // true, the caller's bitmap itself is changed.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
