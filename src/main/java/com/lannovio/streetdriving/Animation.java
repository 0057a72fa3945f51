/*
 * Maps elapsed time to one frame, taken from either texture regions or meshes, whichever array the
 * chosen constructor filled. The other array stays null, so only the matching getter can be used.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Animation
{
	public static final int ANIMATION_LOOPING=0;
	public static final int ANIMATION_NONLOOPING=1;

	private float frameDuration;
	private TextureRegion[] keyFrames;
	private Mesh[] keyMeshes;
	
	public Animation(float frameDuration,TextureRegion... keyFrames)
	{
		this.frameDuration=frameDuration;
		this.keyFrames=keyFrames;
		
	}
	
	public Animation(float frameDuration,Mesh... keyMeshes)
	{
		this.frameDuration=frameDuration;
		this.keyMeshes=keyMeshes;
		
	}
	
	public TextureRegion getKeyFrame(float stateTime,int mode)
	{
		// Example: stateTime 0.35 with frameDuration 0.1 gives frame 3. With 4 frames, frame 5 is
		// clamped to index 3 when non-looping, or wraps to index 1 when looping.
		int frameNumber=(int) (stateTime / frameDuration);
		
		// Any mode other than ANIMATION_NONLOOPING is treated as looping.
		if(mode==ANIMATION_NONLOOPING)
		{
			frameNumber=Math.min(keyFrames.length-1, frameNumber);
		}
		else
		{
			frameNumber=frameNumber % keyFrames.length;
		}
		return keyFrames[frameNumber];
	}
	
	public Mesh getKeyMesh(float stateTime,int mode)
	{
		int frameNumber=(int) (stateTime / frameDuration);
		
		if(mode==ANIMATION_NONLOOPING)
		{
			frameNumber=Math.min(keyMeshes.length-1, frameNumber);
		}
		else
		{
			frameNumber=frameNumber % keyMeshes.length;
		}
		return keyMeshes[frameNumber];
	}
}
