package com.miretor.game.teenpattisquarea;

import javax.microedition.khronos.opengles.GL10;

/**
 * Anything the renderer draws: a plane, or a group that draws the others.
 */
public abstract class Mesh {

	public abstract void draw(GL10 gl);
}
