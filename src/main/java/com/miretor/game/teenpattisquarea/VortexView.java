package com.miretor.game.teenpattisquarea;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The game's view (layout game.xml). Every touch goes to the renderer's Group.
 */
public class VortexView extends GLSurfaceView {

	private GameRenderer renderer;

	public VortexView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showRenderer(GameRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return renderer.root.TouchEvent(event);
	}
}
