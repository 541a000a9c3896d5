/*
 * Checks the bitmap effects in EffectBitmap under Robolectric by running small bitmaps through
 * each effect and reading pixels back. The bitmap and pixel helpers build the inputs. assertRgb
 * compares the results per channel with a tolerance, and assertEquals is used where a colour must
 * come out exactly. Tests cover colour-matrix effects, per-pixel effects, geometric transforms and
 * overlays, and they share no state.
 */
package graduation.camera.mobilechamps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode lets Bitmap and drawing calls compute real pixels, which every getPixel
 * check here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectBitmapTest {
	/**
	 * L and R are far apart in every channel, so a swapped half in the geometry test always fails
	 * the exact comparisons.
	 */
	private static final int L = Color.rgb(200, 30, 30);
	private static final int R = Color.rgb(30, 30, 200);

	/** A bitmap of the given width whose pixels, row by row, are the given colours. */
	private static Bitmap bitmap(int width, int... colours) {
		// Integer division drops any trailing colours that do not fill a row; for example, 8
		// colours at width 4 give height 2.
		int height = colours.length / width;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// A stride equal to the width reads the array row by row from offset 0.
		bitmap.setPixels(colours, 0, width, 0, 0, width, height);
		return bitmap;
	}

	private static Bitmap pixel(int r, int g, int b) {
		return bitmap(1, Color.rgb(r, g, b));
	}

	/** Compares each channel within the rounding of RGB_565. */
	private static void assertRgb(int r, int g, int b, int colour) {
		String message = "expected (" + r + ", " + g + ", " + b + ") but was (" + Color.red(colour)
				+ ", " + Color.green(colour) + ", " + Color.blue(colour) + ")";
		// For example, an expected 180 accepts any channel value from 172 to 188.
		assertTrue(message, Math.abs(Color.red(colour) - r) <= 8 && Math.abs(Color.green(colour) - g) <= 8
				&& Math.abs(Color.blue(colour) - b) <= 8);
	}

	private static void assertRgb(int r, int g, int b, Bitmap bitmap) {
		assertRgb(r, g, b, bitmap.getPixel(0, 0));
	}

	@Test
	public void colourMatrixEffects() {
		assertRgb(180, 180, 180, EffectBitmap.blackandwhite(pixel(100, 120, 140)));
		assertRgb(101, 121, 71, EffectBitmap.lomo(pixel(50, 60, 70)));
		assertRgb(150, 60, 70, EffectBitmap.temp(pixel(50, 60, 70)));
		assertRgb(143, 143, 143, EffectBitmap.greyScaler(pixel(100, 150, 200)));
		assertRgb(82, 73, 57, EffectBitmap.ConvertToSepia(pixel(100, 50, 20)));
		assertRgb(178, 50, 90, EffectBitmap.pink(pixel(100, 50, 60)));
		assertRgb(150, 160, 255, EffectBitmap.Brigthnes(pixel(50, 60, 170)));
		assertRgb(150, 180, 255, EffectBitmap.Contrast(pixel(50, 60, 90)));
	}

	@Test
	public void perPixelEffects() {
		Bitmap input = pixel(100, 150, 200);
		assertRgb(190, 170, 150, EffectBitmap.toSephia(input));
		assertRgb(190, 190, 250, EffectBitmap.toblueSephia(input));
		assertRgb(170, 250, 170, EffectBitmap.greenScaler(input));
		// Confirms that none of the three effects above changed the input bitmap's own pixel.
		assertEquals(Color.rgb(100, 150, 200), input.getPixel(0, 0));

		// Two pixels in one row: (127, 128, 129) is expected to turn white and plain (127, 127,
		// 127) black.
		Bitmap threshold = EffectBitmap.threshold(bitmap(2, Color.rgb(127, 128, 129), Color.rgb(127, 127, 127)));
		assertRgb(255, 255, 255, threshold.getPixel(0, 0));
		assertRgb(0, 0, 0, threshold.getPixel(1, 0));

		// heatMap's bands by the brightest channel: above 200 red, above 150 yellow, above 100
		// green, the rest gets full blue.
		Bitmap heat = EffectBitmap.heatMap(bitmap(6, Color.rgb(250, 250, 250), Color.rgb(175, 175, 175),
				Color.rgb(125, 125, 125), Color.rgb(50, 50, 50), Color.rgb(50, 250, 50), Color.rgb(120, 50, 50)));
		assertRgb(255, 0, 0, heat.getPixel(0, 0));
		assertRgb(255, 255, 0, heat.getPixel(1, 0));
		assertRgb(0, 255, 0, heat.getPixel(2, 0));
		// (50, 50, 50) falls below every band, so only blue goes to full and red and green keep
		// 50.
		assertRgb(50, 50, 255, heat.getPixel(3, 0));
		// The brightest channel is green at 250, which is above 200, so this pixel is red even
		// though red itself is only 50.
		assertRgb(255, 0, 0, heat.getPixel(4, 0));
		// The brightest channel is 120, between 100 and 150, so this pixel is green.
		assertRgb(0, 255, 0, heat.getPixel(5, 0));

		// Red 120..140 and green 45..60 each shift saturation and value.
		assertRgb(104, 36, 36, EffectBitmap.Posterize(pixel(130, 50, 50)));

		// Lowercase posterize is a different method from Posterize above and is checked on two
		// pixels of one row.
		Bitmap posterized = EffectBitmap.posterize(bitmap(2, Color.rgb(200, 100, 100), Color.rgb(100, 50, 50)));
		assertRgb(251, 100, 100, posterized.getPixel(0, 0));
		assertRgb(49, 25, 25, posterized.getPixel(1, 0));

		// Compared exactly: each channel is 255 minus the input, as in 255 - 100 = 155.
		assertEquals(Color.rgb(155, 135, 115), EffectBitmap.convertToNegative(pixel(100, 120, 140)).getPixel(0, 0));
		// The negative (155, 135, 115) has hue 30, turned to 80.
		assertRgb(142, 155, 115, EffectBitmap.invert(pixel(100, 120, 140)));
	}

	@Test
	public void geometry() {
		Bitmap input = bitmap(4, L, L, R, R, L, L, R, R);

		// A scale of 2 with no rotation doubles the 4 by 2 input to 8 by 4.
		Bitmap scaled = EffectBitmap.drawMatrix(input, 2, 0);
		assertEquals(8, scaled.getWidth());
		assertEquals(4, scaled.getHeight());

		// A scale of 0 leaves the size; a quarter turn clockwise puts the left half on top.
		Bitmap rotated = EffectBitmap.drawMatrix(input, 0, 90);
		assertEquals(2, rotated.getWidth());
		assertEquals(4, rotated.getHeight());
		// After the quarter turn the 4 by 2 input becomes 2 by 4, with L at the top-left and R at
		// the bottom-right.
		assertEquals(L, rotated.getPixel(0, 0));
		assertEquals(R, rotated.getPixel(1, 3));

		// The mirror image fills the left half and the input the right half.
		Bitmap mirrored = EffectBitmap.mirror(bitmap(8, L, L, L, L, R, R, R, R));
		assertEquals(8, mirrored.getWidth());
		assertEquals(R, mirrored.getPixel(0, 0));
		assertEquals(L, mirrored.getPixel(3, 0));
		assertEquals(L, mirrored.getPixel(4, 0));
		assertEquals(R, mirrored.getPixel(7, 0));
	}

	@Test
	public void overlays() {
		Bitmap faded = EffectBitmap.setOpasity(bitmap(1, Color.RED), 128);
		// A delta of 1 allows for rounding of the alpha and red values.
		assertEquals(128, Color.alpha(faded.getPixel(0, 0)), 1);
		assertEquals(255, Color.red(faded.getPixel(0, 0)), 1);

		List<Integer> inputColours = Arrays.asList(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE);
		int[] colours = new int[100];
		for (int i = 0; i < colours.length; i++) {
			// i % 4 cycles the four colours across all 100 pixels of the 10 by 10 input.
			colours[i] = inputColours.get(i % 4);
		}
		Bitmap crossed = EffectBitmap.cross(bitmap(10, colours));
		assertEquals(10, crossed.getWidth());
		assertEquals(10, crossed.getHeight());
		for (int x = 0; x < 10; x++) {
			for (int y = 0; y < 10; y++) {
				// Every output pixel must be one of the input colours, so the effect may move
				// pixels but not blend them.
				assertTrue(inputColours.contains(crossed.getPixel(x, y)));
			}
		}
	}
}
