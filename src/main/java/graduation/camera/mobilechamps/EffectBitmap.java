/*
 * Static photo effects that each take a Bitmap and return a result bitmap, with no fields, shared
 * state or required call order. Three techniques are used. One draws the source through a Canvas
 * with a ColorMatrix colour filter. Another reads pixels into an int array, or one at a time,
 * edits RGB or HSV values, and builds a new bitmap. The third reshapes the image with a Matrix or
 * Rect scaling. A few methods chain: invert starts from convertToNegative, mirror hands its
 * flipped copy to mirrorfun, and cross delegates to fun.
 */
package graduation.camera.mobilechamps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Random;

public class EffectBitmap {
	
	/**
	 * Each output channel becomes half the sum of the source's red, green and blue, clamped to
	 * 255, so (100, 150, 200) gives grey 225 and (60, 60, 60) gives 90. The result uses RGB_565,
	 * which stores no alpha.
	 */
	public  static  Bitmap blackandwhite(Bitmap b){
		
		        Bitmap blackandwhite = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.RGB_565);
		        Matrix matrix = new Matrix();
		       Canvas c = new Canvas(blackandwhite);
		       Paint p = new Paint();
		     ColorMatrix cm = new ColorMatrix();
		     cm.set(new float[] {
		                .5F, .5F, .5F, 0.0F, 0.0F,
		                .5F, .5F, .5F, 0.0F, 0.0F,
		                .5F, .5F, .5F, 0.0F, 0.0F,
		                0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
		                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
		        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
		        p.setColorFilter(filter);
		        c.drawBitmap(b, matrix, p);
			
		
            return blackandwhite;
	}
	
	/**
	 * The ColorMatrix offset column is in 0..255 units, so red and green become 2x+1 and blue x+1.
	 * For example, (100, 150, 200) gives (201, 255, 201), with green clamped from 301.
	 */
	public  static  Bitmap lomo(Bitmap b){
		
		        Bitmap lomoBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.RGB_565);
		        Matrix matrix = new Matrix();
		       Canvas c = new Canvas(lomoBitmap);
		       Paint p = new Paint();
		     ColorMatrix cm = new ColorMatrix();
		     cm.set(new float[] {
		    		  2, 0.0F, 0.0F, 0.0F, 1,
		    		   0.0F,  2, 0.0F, 0.0F,1,
		    		    0.0F, 0.0F, 1, 0.0F, 1,
		                0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
		     
		        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
		        p.setColorFilter(filter);
		        c.drawBitmap(b, matrix, p);
			
		
	        return lomoBitmap;
}


	
	/**
	 * Only red is scaled, tripled and clamped, so (100, 150, 200) becomes (255, 150, 200) and (60,
	 * 60, 60) becomes (180, 60, 60); green, blue and alpha pass through unchanged.
	 */
	public  static  Bitmap temp(Bitmap b){
		
        Bitmap tempBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.RGB_565);
        Matrix matrix = new Matrix();
       Canvas c = new Canvas(tempBitmap);
       Paint p = new Paint();
     ColorMatrix cm = new ColorMatrix();
     cm.set(new float[] {
    		  3,0, 0.0F, 0.0F, 0,
    		   0.0F,  1, 0.0F, 0.0F,0,
    		    0.0F,0,  1, 0.0F,0,
                0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
  
     
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        p.setColorFilter(filter);
        c.drawBitmap(b, matrix, p);
	
	   return tempBitmap;
	}
	public  static Bitmap greyScaler(Bitmap b){
		Bitmap grayscaleBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.RGB_565);
		Canvas c = new Canvas(grayscaleBitmap);
		Paint	p = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 makes the filter map each pixel to a weighted luminance grey instead of the
		// plain average used by the loop-based effects.
		cm.setSaturation(0);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
		p.setColorFilter(filter);
		c.drawBitmap(b, 0, 0, p);
		return grayscaleBitmap;
	}
	public static Bitmap toSephia(Bitmap bmpOriginal) {  
	    int height = bmpOriginal.getHeight();  
	    int width = bmpOriginal.getWidth();  
	    int depth =20;      
	    Bitmap bmpSephia = Bitmap.createBitmap (width,height,Bitmap.Config.ARGB_8888);  
	    Canvas canvas = new Canvas (bmpSephia);  
	    Paint paint = new Paint ();  
	    ColorMatrix cm = new ColorMatrix();  
	    cm.setScale(.3f, .3f, .3f, 1.0f);  
	    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);                              
	    paint.setColorFilter(f);  
	    canvas.drawBitmap(bmpOriginal, 0, 0, paint);  
	    // The loop reads from the unfiltered original, not from what was just drawn. It visits
	    // every pixel column by column and writes each one with setPixel, so Color.rgb makes every
	    // output pixel opaque.
	    for(int x=0;x<width;x++) {  
	      for(int y=0;y<height;y++) {  
	        int c = bmpOriginal.getPixel(x, y);  
	        int r = Color.red(c);  
	        int g = Color.green(c);  
	        int b = Color.blue(c);  
	        // Integer average, then red +40 and green +20 while blue stays grey: (100, 150, 200)
	        // gives grey 150 and output (190, 170, 150). Only red and green need clamping because
	        // blue never rises above the average.
	        int gry = (r + g + b) / 3;  
	        r = b = g = gry;  
	        r = r + (depth * 2);  
	        g = g + depth;  
	
	        if(r>255) {   
	            r=255;  
	        }            
	        if(g>255) {  
	            g=255;  
	        }  
	
	        bmpSephia.setPixel(x, y, Color.rgb(r, g, b));  
	      }  
	    }    
	    return bmpSephia;  
	 } 
	
	
	/**
	 * The filter is applied in place on a mutable ARGB_8888 copy, so the input bitmap is left
	 * unchanged. Each row weights R, G and B, so (100, 150, 200) maps to about (192, 171, 134);
	 * alpha keeps its value.
	 */
	public static Bitmap ConvertToSepia(Bitmap sampleBitmap){
		ColorMatrix sepiaMatrix = new ColorMatrix();
		float [] mat = new float [] {.393f, .769f, .189f, 0, 0
		, .349f, .686f, .168f,  0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0
		, 1f, 0, 0, 0, 0, 0, 1f};
		sepiaMatrix.set(mat);
		ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter
		(sepiaMatrix);
		Bitmap rBitmap = sampleBitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		paint.setColorFilter(colorFilter);
		Canvas myCanvas = new Canvas(rBitmap);
		// The copy is drawn onto its own canvas through the sepia filter, which replaces the
		// copied pixels with their filtered values.
		myCanvas.drawBitmap(rBitmap, 0, 0, paint);
	return rBitmap;
	}
	
	public static Bitmap toblueSephia(Bitmap bmpOriginal) {  
	    int height = bmpOriginal.getHeight();  
	    int width = bmpOriginal.getWidth();  
	    int depth =20;      
	    Bitmap bmpSephia = Bitmap.createBitmap (width,height,Bitmap.Config.ARGB_8888);  
	    Canvas canvas = new Canvas (bmpSephia);  
	    Paint paint = new Paint ();  
	    ColorMatrix cm = new ColorMatrix();  
	    cm.setScale(.3f, .3f, .3f, 1.0f);  
	    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);                              
	    paint.setColorFilter(f);  
	    canvas.drawBitmap(bmpOriginal, 0, 0, paint);  
	    for(int x=0;x<width;x++) {  
	      for(int y=0;y<height;y++) {  
	        int c = bmpOriginal.getPixel(x, y);  
	        int r = Color.red(c);  
	        int g = Color.green(c);  
	        int b = Color.blue(c);  
	        int gry = (r + g + b) / 3;  
	        r = b = g = gry;  
	        // Same grey as toSephia, but red and green each gain 40 and blue gains 100, so grey
	        // 150 becomes (190, 190, 250) and grey 200 becomes (240, 240, 255) after clamping.
	        r = r + (depth * 2);  
	        b = b + (depth * 5);  
	        g = g + (depth * 2);  
	
	        if(r>255) {   
	            r=255;  
	        }            
	        if(g>255) {  
	            g=255;  
	        }  
	        if(b>255) {   
	            b=255;  
	        } 
	        bmpSephia.setPixel(x, y, Color.rgb(r, g, b));  
	      }  
	    }    
	    return bmpSephia;  
	 } 
public static Bitmap greenScaler(Bitmap bmpOriginal) {  
    int height = bmpOriginal.getHeight();  
    int width = bmpOriginal.getWidth();  
    int depth =20;      
    Bitmap bmpGreen = Bitmap.createBitmap (width,height,Bitmap.Config.RGB_565);  
    Canvas canvas = new Canvas (bmpGreen);  
    Paint paint = new Paint ();  
    ColorMatrix cm = new ColorMatrix();  
    cm.setScale(.3f, .3f, .3f, 1.0f);  
    ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);                              
    paint.setColorFilter(f);  
    canvas.drawBitmap(bmpOriginal, 0, 0, paint);  
    for(int x=0;x<width;x++) {  
      for(int y=0;y<height;y++) {  
        // Grey as in toSephia; green gets +100 and red and blue +depth, so (100, 150, 200)
        // gives (170, 250, 170).
        int c = bmpOriginal.getPixel(x, y);  
        int gry = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;  
        int b = gry;  
        int g = gry;  
        g = g + 100;  
        b = b +depth;  
		
        if(g>255) {   
            g=255;  
        }            
        if(b>255) {  
            b=255;  
        } 
		
		  // The first argument of Color.rgb is red, so the b value fills both red and blue.
		  bmpGreen.setPixel(x, y, Color.rgb(b, g, b));  
		}
      }  
    
    return bmpGreen;  
 } 
	/**
	 * A zero scale or zero angle skips that step, so passing 0 for both returns the same pixel
	 * content. postScale then postRotate means scaling happens first. For example, a 400x200
	 * bitmap at scale 0.5 and 90 degrees gives a 100x200 result. createBitmap enlarges the bounds
	 * to hold rotated corners, and its filter flag smooths the resampling.
	 */
	static Bitmap drawMatrix(Bitmap bmp ,float curScale,float degree){
		try
		{
			Matrix matrix = new Matrix();
			// 设置图片缩放比例
			if(curScale!=0)
			{
			    matrix.postScale(curScale, curScale);
			    
			}

			// 设置图片旋转角度
			if(degree!=0){
					matrix.postRotate(degree);

			}
		
		    bmp = Bitmap.createBitmap(bmp, 0, 0,
					bmp.getWidth(), bmp.getHeight(), matrix, true);
		}
		catch(Exception e)
		{
		}
		return bmp;
	}
	
public static  Bitmap heatMap(Bitmap bt ){

	int width = bt.getWidth();
	int height = bt.getHeight();
	int pixels[] = new int[width*height];
	
	// The stride equals the width, so pixel (x, y) sits at index y*width + x, and the single loop
	// below covers the whole image.
	bt.getPixels(pixels, 0, width, 0, 0, width , height );
	
	for(int i=0;i<height*width;i++) {
   
		// Shifts and masks pull the 8-bit red, green and blue fields out of the packed ARGB int;
		// alpha is not read.
		int red = ((pixels[i] >> 16) & 0xFF);
		
		
		int green = ((pixels[i] >> 8) & 0xFF);
	
		int blue = ((pixels[i]) & 0xFF);
		
		// The tests use ||, so a band matches if any one channel falls in it. For example, (210,
		// 40, 40) matches the first band and becomes pure red, while (120, 90, 30) skips the first
		// two bands and becomes pure green.
		if(red>200 && red<=255 || green>200 && green<=255 || blue>200 && blue<=255)
		{
			
			// Each band gives the channels 0..255 values for Color.rgb: red, yellow, green, and
			// full blue over the pixel's own red and green.
			red = 255;
			green = 0;
			blue= 0;
		}
		else if(red>150 && red<=200 || green>150 && green<=200 || blue>150 && blue<=200)
		{
			
			red = 255;
			blue= 0;
			green=255;
		}
		else if(red>100 && red<=150 || green>100 && green<=150 || blue>100 && blue<=150)
		{
			
			red = 0;
			blue= 0;
			green = 255;
		}
		// Only the first band that matches applies, so the brightest channel picks the band.
		else if(red>=0 && red<=100 || green>=0 && green<=100 || blue>=0 && blue<=100){
			
			blue = 255;
		}
		
				pixels[i]=Color.rgb(red, green, blue);
	}
		
		// The rebuilt bitmap is RGB_565, so any transparency in the source is lost.
		Bitmap bmp2 = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
	
	
	return bmp2;
	
}
public static  Bitmap Posterize(Bitmap bt ){

	
	int width = bt.getWidth();
	int height = bt.getHeight();
	int pixels[] = new int[width*height];
	int alpha,red,green,blue;
	float hsv[] = new float[3];
	
	bt.getPixels(pixels, 0, width, 0, 0, width , height );
	
	for(int i=0;i<height*width;i++) {
   
		alpha = ((pixels[i] >> 24) & 0xFF);
		
		red = ((pixels[i] >> 16) & 0xFF);
		
		green = ((pixels[i] >> 8) & 0xFF);
	
		blue = ((pixels[i]) & 0xFF);
		
		// hsv receives hue in degrees 0..360 and saturation and value in 0..1. The code below
		// adjusts saturation and value by fixed amounts and hue by a few tenths of a degree.
		Color.RGBToHSV(red, green, blue, hsv);
		
		// These ifs are independent, not else-if, so a pixel can match one red band and a
		// different green band and receive both shifts. For example, red 30 and green 180 get
		// saturation +.069 and value -.036 + .59, a net value change of +.554.
		if(red>=0 && red<15||green>=0 && green<15){
			
			hsv[1]=(float) (hsv[1]-.03);
			hsv[2]=(float) (hsv[2]-.05);
		}
		if(red>=15 && red<25||green>=15 && green<25){
			
			hsv[1]=(float) (hsv[1]+.064);
			hsv[2]=(float) (hsv[2]-.043);
			
		}
		if(red>=25 && red<35||green>=25 && green<35){
			hsv[1]=(float) (hsv[1]+.069);
			hsv[2]=(float) (hsv[2]-.036);
		}
		if(red>=35 && red<45||green>=35 && green<45){
			
			hsv[1]=(float) (hsv[1]+.075);
			hsv[2]=(float) (hsv[2]-.031);
		}
		if(red>=45 && red<60||green>=45 && green<60){
			
			hsv[1]=(float) (hsv[1]+.084);
			hsv[2]=(float) (hsv[2]-.028);
		}
		if(red>=60 && red<75||green>=60 && green<75){
			
			hsv[1]=(float) (hsv[1]+.084);
			hsv[2]=(float) (hsv[2]-.019);
		}
				
			// From 75 to 160 only red chooses the band. These bands darken the value and, apart
			// from 75..85, also lower saturation.
			if(red>=75 && red<85)
			{
				hsv[2]=(float) (hsv[2]-.09);
			    hsv[1]=hsv[1]+.024f;
			}
				if(red>=85 && red<100)
		       {
					hsv[2]=(float) (hsv[2]-.062);
				    hsv[1]=(float) (hsv[1]-.018);
			}
			
					
				if(red>=100 && red<110)
				{
					hsv[2]=(float) (hsv[2]-.067);
					hsv[1]=(float) (hsv[1]-.032);
				}
				if(red>=110 && red<120)
				{
					hsv[2]=(float) (hsv[2]-.072);
					hsv[1]=(float) (hsv[1]-.038);
				}
				if(red>=120 && red<140)
				{
					hsv[1]=hsv[1]-.043f;
					hsv[2]=(float) (hsv[2]-.076);
				}
				if(red>=140 && red<160)
				{
					hsv[1]=hsv[1]-.05f;
					hsv[2]=(float) (hsv[2]-.08);
				}
			// From 160 upward the bands raise value by more than its 0..1 range, and some also
			// nudge hue by .2 or .3 degrees.
			if(red>=160 && red<170||green>=160 && green<170)
			{
				hsv[2]=(float) (hsv[2]+.55);
				
			}
				if(red>=170 && red<190||green>=170 && green<190)
			{
					hsv[2]=(float) (hsv[2]+.59);			
			}
					if(red>=190 && red<200||green>=190 && green<200)
			{
						hsv[2]=(float) (hsv[2]+7.6);
						hsv[1]+=.0f;
						hsv[0]+=.2f;
						hsv[2]=(float) (hsv[2]+.63);
			}
						if(red>=200 && red<210||green>=200 && green<210)
			{
						hsv[2]=(float) (hsv[2]+8);
						hsv[0]+=.2f;
						hsv[2]=(float) (hsv[2]+.67);
				
			}
						if(red>=210 && red<220||green>=210 && green<220)
			{
					
						hsv[2]+=8.5f;
						hsv[0]=(float) (hsv[0]+.2);
					 	hsv[2]=(float) (hsv[2]+.7);
					
			}
			
			if(red>=220 && red<230||green>=220 && green<230)
			{
					hsv[2]=(float) (hsv[2]+9.2);
					hsv[2]=(float) (hsv[2]+.73);
			
			}
					if(red>=230 && red<240||green>=230 && green<240)
			{
					hsv[2]=(float) (hsv[2]+9.6);
					
							
					hsv[1]+=.0f;
					hsv[0]+=.3f;
					 hsv[2]=(float) (hsv[2]+.76);
				
			}
					if(red>=240 && red<=255)
			{
						hsv[2]=(float) (hsv[2]+.79);
			}
	
		  			// HSVToColor rebuilds the packed colour with the original alpha.
		  			pixels[i]= Color.HSVToColor(alpha, hsv);
	}
	
	Bitmap bmp2 = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
	return bmp2;
		
}

	
	 
	public static Bitmap Brigthnes(Bitmap bt)
	 
	    {
			
		// The output copies the source's config and size; the identity Matrix draws the image
		// unmoved.
		Bitmap alteredBitmap = Bitmap.createBitmap(bt.getWidth(), bt.getHeight(), bt.getConfig());
		Matrix matrix = new Matrix();
		
		
		 ColorMatrix cm = new ColorMatrix(); 
		 // 100 is added to each colour channel in 0..255 units, so (100, 150, 200) becomes (200,
		 // 250, 255) with blue clamped; alpha is not offset.
		 int brightness=100;
		 float state[] = new float[]{ 
				 1, 0, 0, 0, brightness,
	             0, 1, 0, 0, brightness,
	             0, 0, 1, 0, brightness,
	             0, 0, 0, 1, 0
		 }; 
		 
		 cm.set(state); 
		 Canvas canvas = new Canvas(alteredBitmap); 
		 Paint paint = new Paint(); 
		 paint.setColorFilter(new ColorMatrixColorFilter(cm)); 
		 canvas.drawBitmap(bt, matrix, paint); 
		return alteredBitmap;
		
	    }
	public static  Bitmap threshold(Bitmap bm) {
		
		int width = bm.getWidth();
		int height= bm.getHeight();
		int [] pixels= new int [width*height];
		bm.getPixels(pixels, 0, width, 0, 0, width,height);
    for (int i=0;i<height*width;i++)
    {
    	
    	int red = ((pixels[i]>>16) & 0xFF);
    	int green=((pixels[i]>>8)& 0xFF);
    	int blue=(pixels[i]& 0xFF);
    	// The integer average of the channels is compared with 128. (100, 150, 200) averages 150
    	// and turns white, while (100, 100, 180) averages 126 and turns black.
    	int grey=(red+green+blue)/3;
    	if (grey >=128){
    		
    		red=green=blue=255;
    	}
    	else
    	{
    		red=green=blue=0;
    	}
    
    pixels[i]= Color.rgb(red, green, blue);
    }	
		
		
		Bitmap thbmp = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
		return thbmp;
		
	}
	public static Bitmap Contrast(Bitmap bt){
		// Channels are multiplied by 3 with no offset, so black stays black and midtones saturate
		// quickly: (50, 60, 90) becomes (150, 180, 255), with blue clamped from 270.
		double cont=3;
		Bitmap alteredBitmap = Bitmap.createBitmap(bt.getWidth(), bt.getHeight(), bt.getConfig());
		Matrix matrix = new Matrix();
		
		
		 ColorMatrix cm = new ColorMatrix(); 

		 float state[] = new float[]{ 
				 (float) cont, 0, 0, 0, 0,
	             0, (float) cont, 0, 0, 0,
	             0, 0, (float) cont, 0, 0,
	             0, 0, 0, 1, 0
		 }; 
		 
		 cm.set(state); 
		 Canvas canvas = new Canvas(alteredBitmap); 
		 Paint paint = new Paint(); 
		 paint.setColorFilter(new ColorMatrixColorFilter(cm)); 
		 canvas.drawBitmap(bt, matrix, paint); 
		return alteredBitmap;
		
	}
	public static Bitmap setOpasity(Bitmap bm1,int opesity )
	{
		Bitmap bmOverlay= Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bm1.getConfig());
			Canvas canvas = new Canvas(bmOverlay);
			Paint p = new Paint();
		    // Paint alpha runs 0..255 and scales the source's alpha as it is drawn onto the fresh,
		    // transparent bitmap, so 128 gives roughly half opacity.
		    p.setAlpha(opesity);
		    canvas.drawBitmap(bm1, 0, 0, p);
		    
		    return bmOverlay;
		    
	}

public static Bitmap invert(Bitmap bm){
	
	// The hue shift below runs on the negative, not on the original colours.
	bm = convertToNegative(bm);
	
	int width = bm.getWidth();
	int height=bm.getHeight();
	int pixels[] = new int[width*height];
	int alpha,red,green,blue;
	float hsv[] = new float[3];
	
	bm.getPixels(pixels, 0, width, 0, 0, width , height );

for(int i=0;i<height*width;i++) {
 
	alpha = ((pixels[i] >> 24) & 0xFF);
	
	red = ((pixels[i] >> 16) & 0xFF);
	
	green = ((pixels[i] >> 8) & 0xFF);

	blue = ((pixels[i]) & 0xFF);
	
	Color.RGBToHSV(red, green, blue, hsv);
	
	// Hues from 0 to 200 move up by 50 and hues from 201 to 360 move down by 50. A red pixel
	// becomes cyan at hue 180 in the negative, then shifts to 230, a blue. Fractional hues between
	// the ranges, such as 100.5, are left unshifted. Grey pixels have hue 0 and zero saturation,
	// so the shift does not change them visibly.
	if(hsv[0]>=0 && hsv[0]<=100){
		
		hsv[0]+=50;
		
	}
	else if (hsv[0]>=101 && hsv[0]<=200){
	
		hsv[0]+=50;
		
	}
	else if (hsv[0]>=201 && hsv[0]<=300){
		
		hsv[0]-=50;
		
	}
	else if (hsv[0]>=301 && hsv[0]<=360){
		
		hsv[0]-=50;
		
	}

	
	pixels[i]= Color.HSVToColor(alpha, hsv);
	
}	


Bitmap bmp2 = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
return bmp2;
}

public static Bitmap convertToNegative(Bitmap b){
	ColorMatrix negativeMatrix = new ColorMatrix();
	// Each channel becomes 255 minus itself.
	float [] mat = new float [] {-1f, 0, 0, 0, 255
	, 0, -1f, 0, 0, 255, 0, 0, -1f, 0, 255, 0, 0, 0, 1f, 0};
	negativeMatrix.set(mat);

    ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter
	(negativeMatrix);

	Bitmap rBitmap = b.copy(Bitmap.Config.ARGB_8888, true);
	Paint paint = new Paint();
	paint.setColorFilter(colorFilter);
	Canvas myCanvas = new Canvas(rBitmap);
	myCanvas.drawBitmap(rBitmap, 0, 0, paint);
   return rBitmap;
	}



public static Bitmap mirror (Bitmap bt){
	Bitmap alteredBitmap = Bitmap.createBitmap(bt.getWidth(), bt.getHeight(), bt.getConfig());
	Matrix matrix = new Matrix();
	float [] mat = new float [] {1.0f, 0.5f, 0
	, 0, 1.0f, 0, 0, 0, 1f};
	matrix.setValues(mat);
	
	 Canvas canvas = new Canvas(alteredBitmap); 
	 Paint paint = new Paint();
	 // setScale replaces the whole matrix, and postTranslate then shifts the result by the width,
	 // so source x lands at width - x and the image flips horizontally within its own bounds.
	 matrix.setScale(-1 , 1);
	 matrix.postTranslate(bt.getWidth(), 0);
	 canvas.drawBitmap(bt, matrix, paint);
	
	 return mirrorfun(alteredBitmap , bt);
}
/**
 * Despite its name, src is a destination. bm1 is squeezed into the left half and bm2 into the
 * right half, so for width 400 the flipped copy fills x 0..200 and the original fills 200..400.
 * Both halves use bm2's size.
 */
public static Bitmap mirrorfun(Bitmap bm1, Bitmap bm2)
{
	Bitmap bmOverlay= Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), bm1.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
	    int width = bm2.getWidth();
	    int height = bm2.getHeight();
		Rect src = new Rect(0,0,width/2,height);
		Rect dst = new Rect(width/2,0,width,height);
	    
		 canvas.drawBitmap(bm1, null, src, null);
		 canvas.drawBitmap(bm2, null, dst, null);
	    return bmOverlay;
	    
}

/**
 * The same bitmap is passed as both arguments. fun reads only its first argument's pixels.
 */
public static Bitmap  cross(Bitmap bmp2){
	return fun(bmp2,bmp2);
	}

public static Bitmap fun(Bitmap bmp ,Bitmap bmp2)
{
	Bitmap bmOverlay= Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
		Paint p = new Paint();
	   
	    int width = bmp.getWidth();
	    int height = bmp.getHeight();
	    int pixels []= new int[width*height];
	    int n =width*height;
        Random ram= new Random();
        bmp.getPixels(pixels, 0, width, 0, 0, width , height);
      
        // every tenth pixel is replaced by a random one and copied to another random position
        for (int i=0;i<n;i+=10){
    		 // Two separate random indices are drawn, so the pixel taken and the slot overwritten
    		 // usually differ, and some pixels end up duplicated while others disappear.
    		 int temp1 = pixels[ram.nextInt(n)];
    		 pixels[ram.nextInt(n)]=pixels[i];
    		 pixels[i]=temp1;
    	}
        // The shuffled pixels become an RGB_565 bitmap, then are drawn at full size onto an
        // overlay that keeps the source's config.
        Bitmap bmp3 = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        canvas.drawBitmap(bmp3, null, new Rect(0,0, width, height), p);
	    return bmOverlay;
}





public static Bitmap posterize(Bitmap bm) {
	
	int width = bm.getWidth();
	int height= bm.getHeight();
	int [] pixels= new int [width*height];
	int alpha,red,green,blue;
	float hsv[] = new float[3];
	
	bm.getPixels(pixels, 0, width, 0, 0, width,height);
	
   for (int i=0;i<height*width;i++)
   {
	   alpha = ((pixels[i] >> 24) & 0xFF);
		red = ((pixels[i] >> 16) & 0xFF);
		green = ((pixels[i] >> 8) & 0xFF);
	    blue = ((pixels[i]) & 0xFF);
   	// The integer channel average chooses the branch. (100, 150, 200) averages 150, so value rises
   	// from about 0.78 to 0.98 and saturation rises by 0.1; darker pixels lose 0.2 of value and
   	// keep their saturation.
   	int grey=(red+green+blue)/3;
   	Color.RGBToHSV(red, green, blue, hsv);
   	if (grey >=128){
   		hsv[2]=(float) (hsv[2]+.2);
   		hsv[1]=(float) (hsv[1]+.1);
   		
   	
   	}
   	else{
   		hsv[2]=(float) (hsv[2]-.2);
   		
   }
  	pixels[i]= Color.HSVToColor(alpha, hsv);
  }
   
   Bitmap thbmp = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
	return thbmp;
}


public  static  Bitmap pink(Bitmap b){
	
    Bitmap pinkBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.RGB_565);
    Matrix matrix = new Matrix();
   Canvas c = new Canvas(pinkBitmap);
   Paint p = new Paint();
 ColorMatrix cm = new ColorMatrix();
 // Red gains 1.3 times blue and blue gains 0.3 times red, with green unchanged. For example, (100,
 // 150, 200) becomes (255, 150, 230), with red clamped from 360.
 cm.set(new float[] {
		  1,0, 1.3f, 0.0F, 0,
		   0.0F,  1, 0.0F, 0.0F,0,
		    .3f,  0.0F,  1, 0.0F,0,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
 
 
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
    p.setColorFilter(filter);
    c.drawBitmap(b, matrix, p);

   return pinkBitmap;
	
}

}
