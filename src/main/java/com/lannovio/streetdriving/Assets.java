/*
 * Holds every texture, mesh, font and sound in static fields that load() fills from internal files
 * in one pass. load must therefore run, with graphics and audio available, before any code reads
 * these fields. Meshes are parsed from OBJ files by the library loader, and most 2D images are
 * sub-rectangles cut from the single gfx atlas. playSound and playSoundLoop check
 * Settings.soundEnabled and return 0 when sound is off.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.loaders.obj.ObjLoader;

import java.io.IOException;
import java.io.InputStream;

public class Assets
{
	public static Texture texture2;
	public static Texture textureAsphalt;
	public static Texture textureCar;
	public static Texture textureCar1;
	public static Texture textureCar2;
	public static Texture textureCar3;
	public static Texture textureCone;
	public static Texture textureGrass;
	/**
	 * meshCar and meshCar4 are both loaded from car4.obj, but as two separate Mesh objects.
	 */
	public static Mesh meshBox,meshCar,meshCar1,meshCar3,meshCar2,meshCar4,meshAsphalt,meshCone,
	meshSensor1,meshSensor2,meshSensor3,meshSensor4;
	public static Mesh meshBigwall,meshMedwall,meshSky,meshGrass,meshStar,meshHouse,meshHouseMed,meshHouseSm,
	meshKerb,meshBarrier,meshBanner1,meshBanner2;
	
	/**
	 * These regions are pixel rectangles (x, y, width, height) inside gfx, with y counted down
	 * from the top of the image.
	 */
	public static TextureRegion background_game,ic_pause,wheel,gasPedal1,brakePedal1;
	public static TextureRegion gasPedal2,brakePedal2,gearUp,gearDown,moreGames,title;
	public static TextureRegion ic_controls,ic_car1,ic_car2,ic_car3,ic_car4,levelBt1,levelBt2;
	public static TextureRegion crossPromotionGfx1,crossPromotionGfx2,ic_cam,star,soundOn;
	public static Texture gfx;
	public static BitmapFont font1,font2,font3;
	public static Sound sndEngine,sndHitCone,sndHitWall, sndPassSensor,clickSound,sndStar;
	
	
	public static Texture loadTexture(String file)
	{
		return new Texture(Gdx.files.internal(file));
	}
	
	public static Mesh loadMesh(String file)
	{
		// The stream is closed after parsing. A failure to close is only printed, and the parsed
		// mesh is still returned.
		InputStream in=Gdx.files.internal(file).read();
		Mesh model= ObjLoader.loadObj(in, true);
		try {
			in.close();
		} catch (IOException e) {e.printStackTrace();}
		
		return model;
	}
	
	public static void load()
	{
		// gfx has to be loaded first, because every TextureRegion built below, including the
		// cross-promotion ones, reads from it.
		Assets.gfx=loadTexture("data/gfx.png");
		Assets.textureCar=loadTexture("data/car1.png");
		Assets.textureCar1=loadTexture("data/car2.png");
		Assets.textureCar2=loadTexture("data/car3.png");
		Assets.textureCar3=loadTexture("data/car4.png");
		Assets.textureAsphalt=loadTexture("data/asphalt.png");
		Assets.textureCone=loadTexture("data/cone.png");
		Assets.textureGrass=loadTexture("data/Grass_1.png");
		
		Assets.texture2=loadTexture("data/texture.png");
		
		Assets.meshCar=loadMesh("data/car4.obj");
		Assets.meshCar1=loadMesh("data/car1.obj");
		Assets.meshCar2=loadMesh("data/car2.obj");
		Assets.meshCar3=loadMesh("data/car3.obj");
		Assets.meshCar4=loadMesh("data/car4.obj");
		
		Assets.crossPromotionGfx1= new TextureRegion(gfx,800,100,180,120);
		Assets.crossPromotionGfx2= new TextureRegion(gfx,800,300,180,120);
		
		Assets.meshBox=loadMesh("data/wall.obj");
		Assets.meshAsphalt=loadMesh("data/floor.obj");
		Assets.meshCone=loadMesh("data/cone.obj");
		Assets.meshSensor1=loadMesh("data/sensor1.obj");
		Assets.meshSensor2=loadMesh("data/sensor2.obj");
		Assets.meshSensor3=loadMesh("data/sensor3.obj");
		Assets.meshSensor4=loadMesh("data/sensor4.obj");
		
		Assets.meshBigwall=loadMesh("data/bigwall.obj");
		Assets.meshMedwall=loadMesh("data/medwall.obj");
		Assets.meshSky=loadMesh("data/sky.obj");
		Assets.meshGrass=loadMesh("data/grass.obj");
		Assets.meshStar=loadMesh("data/star.obj");
		Assets.meshHouse=loadMesh("data/house.obj");
		Assets.meshHouseMed=loadMesh("data/housemed.obj");
		Assets.meshHouseSm=loadMesh("data/housesm.obj");
		
		Assets.meshKerb=loadMesh("data/kerb.obj");
		Assets.meshBarrier=loadMesh("data/barrier.obj");
		Assets.meshBanner1=loadMesh("data/banner1.obj");
		Assets.meshBanner2=loadMesh("data/banner2.obj");
			
		// Example: background_game takes the 480x800 block starting at x 480 on the top row of the
		// atlas.
		Assets.background_game=new TextureRegion(gfx,480,0,480,800);
		Assets.ic_pause=new TextureRegion(gfx,100,600,100,100);
		Assets.wheel=new TextureRegion(gfx,0,0,300,300);
		Assets.gasPedal1=new TextureRegion(gfx,500,0,100,200);
		Assets.gasPedal2=new TextureRegion(gfx,500,200,100,200);
		Assets.brakePedal1=new TextureRegion(gfx,400,0,100,200);
		Assets.brakePedal2=new TextureRegion(gfx,400,200,100,200);
		Assets.gearUp=new TextureRegion(gfx,600,0,100,200);
		Assets.gearDown=new TextureRegion(gfx,600,200,100,200);
		Assets.moreGames=new TextureRegion(gfx,900,0,100,100);
		Assets.title=new TextureRegion(gfx,0,400,600,200);
		Assets.levelBt1=new TextureRegion(gfx,700,0,80,80);
		Assets.levelBt2=new TextureRegion(gfx,700,100,80,80);
		Assets.star=new TextureRegion(gfx,800,0,27,27);
		Assets.ic_cam=new TextureRegion(gfx,0,600,100,100);
		Assets.ic_controls=new TextureRegion(gfx,200,600,100,100);
		
		Assets.ic_car1=new TextureRegion(gfx,0,700,200,200);
		Assets.ic_car2=new TextureRegion(gfx,200,700,200,200);
		Assets.ic_car3=new TextureRegion(gfx,400,700,200,200);
		Assets.ic_car4=new TextureRegion(gfx,600,700,200,200);
		
		
		// The false flag keeps glyphs unflipped, which matches a y-up batch.
		Assets.font1=new BitmapFont(Gdx.files.internal("data/f1.fnt"),Gdx.files.internal("data/f1.png"),false);
		Assets.font2=new BitmapFont(Gdx.files.internal("data/f2.fnt"),Gdx.files.internal("data/f2.png"),false);
		Assets.font3=new BitmapFont(Gdx.files.internal("data/f3.fnt"),Gdx.files.internal("data/f3.png"),false);
		
		Assets.sndEngine=Gdx.audio.newSound(Gdx.files.internal("data/engine.wav"));
		Assets.sndHitCone=Gdx.audio.newSound(Gdx.files.internal("data/hit1.wav"));
		Assets.sndHitWall=Gdx.audio.newSound(Gdx.files.internal("data/hit2.wav"));
		// sndPassSensor and sndStar are separate Sound instances built from the same click.wav.
		Assets.sndPassSensor=Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
		Assets.sndStar=Gdx.audio.newSound(Gdx.files.internal("data/click.wav"));
	
		
	}
	/**
	 * When sound is disabled, callers get 0 instead of a real instance id. setVolume applies vol
	 * again to the instance just started.
	 */
	public static long playSound(Sound sound,float vol)
	{
		long soundId=0;
		
		if(Settings.soundEnabled)
		{
			 soundId=sound.play(vol);
			 sound.setVolume(soundId, vol);
		}
		
		return soundId;
	}
	/**
	 * Starts a looping instance; the returned id is what a caller needs to stop or adjust that one
	 * instance later.
	 */
	public static long playSoundLoop(Sound sound,float vol)
	{
		long soundId=0;
		
		if(Settings.soundEnabled)
		{
			 soundId=sound.loop(vol);
		}
		
		return soundId;
	}
}
