package com.miretor.game.teenpattisquarea;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured quad in the -1..1 space. Its size is width * sx by height * sy of the whole screen,
 * so a 480x320 image (sx = sy = 1) of a 1 by 1 plane fills it.
 */
public class SimplePlane extends Mesh {

	private final float mWidth, mHeight;
	private final FloatBuffer mVertices, mTexCoords;
	private Bitmap mBitmap;
	private boolean mLoaded;
	private final int[] mTexture = new int[1];

	public SimplePlane(float width, float height, float sx, float sy) {
		mWidth = 2 * width * sx;
		mHeight = 2 * height * sy;
		float w = mWidth / 2, h = mHeight / 2;
		mVertices = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		mTexCoords = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	private static FloatBuffer buffer(float[] values) {
		FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		b.put(values).position(0);
		return b;
	}

	/** Kept until the next draw, which runs on the GL thread and hands it to GL. */
	void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		mLoaded = false;
	}

	float width() {
		return mWidth;
	}

	float Height() {
		return mHeight;
	}

	/** Draws the plane centred at x, y. */
	void drawPos(GL10 gl, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		draw(gl);
		gl.glPopMatrix();
	}

	@Override
	public void draw(GL10 gl) {
		if (!mLoaded && mBitmap != null) {
			gl.glGenTextures(1, mTexture, 0);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
			mLoaded = true;
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexture[0]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
