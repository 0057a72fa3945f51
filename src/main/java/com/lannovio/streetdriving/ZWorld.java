/*
 * Runs one driving level on a Box2D world. The constructor reads all level definitions from
 * data/levels.txt. setLevel() rebuilds the world and its objects for levels[level]. update() then
 * runs each frame: it advances the countdown, the begin and finish sensors, the objects, physics
 * and engine sound, after which checkVictory and checkGameOver read the state. As contact listener
 * it stores the user data of whatever the car last touched in col, applies time penalties and
 * crashes, and queues collected stars for removal on the next update.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ZWorld implements ContactListener {

	
	WorldRenderer renderer;
	
	public int sensor1,sensor2,sensor3,sensor4;
	public int cameraType;
	public String title;
	public String endReason;
	public int stars;
	Car car;
	int cartype = 0;
	int carToSet = 0;
	/**
	 * User data of the body the car most recently touched; it stays until the next contact and is
	 * read again by every update.
	 */
	public String col = "null";
	boolean crashed;
	int timeLimit;

	public boolean bought1 = true,bought2 = false,bought3 = false,bought4 = false;
	
	float elapsed = 0;
	int timePenalty = 0;
	
	public World world;
	public int level = 0;
	
	
	public boolean sndEnginePlaying = false;
	
	public boolean  running;
	
	String strTime;
	
	Random rand;
	public List<ZGameObject> map;
	
	public List<GameObject> mapG;
	
	/**
	 * Box2D locks the world during a step, so bodies hit in beginContact are queued here and
	 * destroyed in update instead.
	 */
	ArrayList<ZGameObject> destroyList;
	
	private long lsndEngine;
	private long lsndHitWall;
	float delta;
	
	public String[] levels;
	
	private ZTimer timeSensors;
	private ZTimer timeCones;
	
	int conesMoveLimit;
	int conesMoved;
	int toGo;
	
	int sensorsTrigerred;
	
	public ZWorld()
	{
		this.cartype = Settings.car;
		
		
		this.stars = Settings.score;

		
		this.bought1 = Settings.bought1;
		this.bought2 = Settings.bought2;
		this.bought3 = Settings.bought3;
		this.bought4 = Settings.bought4;
		
		renderer = new WorldRenderer20(this);
		rand = new Random();
		map = new ArrayList<ZGameObject>();
		mapG = new ArrayList<GameObject>();
		destroyList = new ArrayList<ZGameObject>();
		
		String file = Gdx.files.internal("data/levels.txt").readString("UTF8");
		// Line terminators are stripped first, so one level entry may span several lines; '#'
		// separates entries.
		levels = HelperTools.RemoveLineTerminationCharacters(file).split("#");
		
		
	}
	
	public void setLevel()
	{
		crashed = false;
		
		timeSensors = new ZTimer(0.5f,ZTimer.NONREPEATING);
		timeCones = new ZTimer(0.5f,ZTimer.NONREPEATING);
				
		
		// A new world replaces the old one, which is disposed, and gravity is zeroed for the top-down view.
		if(world != null) world.dispose();
		world = new World(new Vector2(0,1),true);
		world.setGravity(new Vector2().set(0,0));
		world.setContactListener(this);
		mapG.clear();
		map.clear();
		// Clearing col stops a "begin" or "finish" left over from the previous level from setting
		// sensors at once.
		col = " ";
		sensor1 = 0;
		sensor2 = 0;
		sensor3 = 0;
		sensor4 = 0;
		sensorsTrigerred=0;
		String[] header = null;
		String[] objects = null;
		
		
		// level entry: "time,coneLimit,title@object;object;..."
		String levelall = levels[level];
		String[] levelSplit = levelall.split("@");
		
		header = levelSplit[0].split(",");
		// An entry without '@' throws ArrayIndexOutOfBoundsException here.
		objects = levelSplit[1].split(";");
		
		toGo = Integer.parseInt(header[0]);
		// toGo counts down in seconds while timeLimit keeps the starting value.
		timeLimit = toGo;
		timePenalty = 0;
		conesMoveLimit = Integer.parseInt(header[1]);
		title = header[2];
		
		
		for(int i =0;i<objects.length;i++)
		{
			String lvl = objects[i];
			// Fields read: pieces[1] is the type, pieces[2] and pieces[3] are x and y, and
			// pieces[5] is the rotation in radians.
			String[] pieces = lvl.split(",");
			
			float x = Float.valueOf(pieces[2]);
			float y = Float.valueOf(pieces[3]);
			
			// Objects at or beyond 11 units on either axis are skipped: x = 11.0 is dropped, 10.99
			// is kept.
			if(Math.abs(x)>=11||Math.abs(y)>=11) continue;
			
			float rot = (float) Math.toDegrees(Float.valueOf(pieces[5]));
			
			// Anything from the first dot on is cut, so "Cone.001" matches "Cone".
			if(pieces[1].contains("."))
			{
				pieces[1] = pieces[1].substring(0,pieces[1].indexOf("."));
			}
			
			
			// A level needs a Car entry, since update calls car.update unconditionally; with
			// several entries, the last one wins.
			if(pieces[1].contentEquals("Car"))
			{
			car = new Car(x,0,y,10,10,10);
			car.carAngle = rot;
			car.setB2DBody(ElementFactory.createDynamicBox(world, x, y, 0.8f, 1.85f, rot, "car"));
			}
			
			if(pieces[1].contentEquals("Cone"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createDynamicBox(world,x,y,0.29f,0.29f,rot,"cone"));
				rect.type = "cone";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Wall"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,0.58f,1f,rot,"wall"));
				rect.type = "wall";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Bigwall"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,0.5f,22f,rot,"bigwall"));
				rect.type = "bigwall";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Medwall"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,0.5f,3f,rot,"medwall"));
				rect.type = "medwall";
				map.add(rect);
			}
			
			
			if(pieces[1].contentEquals("Sensor1"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2f,2f,rot,"sensor1"));
				rect.type = "sensor1";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Sensor2"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2f,2f,rot,"sensor2"));
				rect.type = "sensor2";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Sensor3"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2f,2f,rot,"sensor3"));
				rect.type = "sensor3";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Sensor4"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2f,2f,rot,"sensor4"));
				rect.type = "sensor4";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Star"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createDynamicBox(world,x,y,0.29f,0.29f,rot,"star"));
				rect.type = "star";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("House"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,10f,2f,rot,"house"));
				rect.type = "house";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("HouseSmall"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,2f,2f,rot,"housesmall"));
				rect.type = "housesmall";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("HouseMed"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,5f,2f,rot,"housemed"));
				rect.type = "housemed";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Barrier"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createDynamicBox(world,x,y,0.76f,0.2f,rot,"barrier"));
				rect.type = "barrier";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Begin"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2.7f,0.2f,rot,"begin"));
				rect.type = "begin";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Finish"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createSensorBox(world,x,y,2.7f,0.2f,rot,"finish"));
				rect.type = "finish";
				map.add(rect);
			}
			
			if(pieces[1].contentEquals("Kerb"))
			{
				ZGameObject rect =new  ZGameObject(ElementFactory.createStaticBox(world,x,y,0.43f,1.24f,rot,"kerb"));
				rect.type = "kerb";
				map.add(rect);
			}
			
			
			// Floor tiles are only drawn: they go to mapG and get no physics body.
			if(pieces[1].contentEquals("Floor"))
			{
				GameObject rect =new  GameObject(x,y,4f,4f);
				rect.type = "floor";
				mapG.add(rect);
			}
	
		}
		
	}
	
	public void update(float deltaTime)
	{
		
		
		this.delta = deltaTime;
		
		// toGo = 125 gives 2 minutes and 5 seconds, which shows as "02:05".
		int timeM = (int) Math.floor(toGo/60);
		int timeS = toGo-timeM*60;
		
		String strM = Integer.toString(timeM);
		String strS = Integer.toString(timeS);
		
		if(timeM<10) strM = "0"+strM;
		if(timeS<10) strS = "0"+strS;
		
		
		strTime = strM+":"+strS;
		
		
		elapsed = elapsed +deltaTime;
		// elapsed is zeroed rather than reduced, so the leftover fraction is dropped. The clock
		// loses one second per tick, only outside level 0 and only after the begin sensor has
		// fired.
		if(elapsed>=1)
		{
			elapsed = 0;
			
			if(level!=0)
			{
			if(sensor1==1)
			{
				toGo--;
				
			}
			
			}
		}
		
		// Because col persists, sensor1 and sensor2 stay at 1 once set, until setLevel.
		if(col.contentEquals("begin"))
		{
			sensor1=1;
		}
		
		if(col.contentEquals("finish"))
		{
			sensor2=1;
			
		}
		
		// Reaches 2 once both begin and finish have been touched, which is what checkVictory waits
		// for.
		sensorsTrigerred = sensor1+sensor2;
		conesMoved = countMovedCones();
		
		
		
		car.update(deltaTime);
		
		for(int i=0; i<map.size();i++)
		{
			 ZGameObject g = map.get(i);
			 g.update();
		}
		
		// Stars queued by beginContact during the previous step are destroyed here, before the
		// next step.
		resolveDestroyList();
		// The step uses the graphics frame time rather than deltaTime, with 8 velocity and 3
		// position iterations.
		world.step(Gdx.app.getGraphics().getDeltaTime(), 8, 3);
		
		updateSounds();
		
		
	}
	
	public int countMovedCones()
	{
		int cones = 0;
		
		for(int i=0; i<map.size();i++)
		{
			ZGameObject g = map.get(i);
			
			// Cones and barriers both count, each once it has left its spawn position.
			if((g.type.contentEquals("cone")||g.type.contentEquals("barrier"))&g.moved)
			{
				cones++;
			}
		}
		
		
		return cones;
	}
	
	public boolean checkVictory()
	{
		boolean vic = false;
		
		// The victory timer only advances while both sensors are set outside level 0, so the win
		// is declared at least 0.5 s after finishing.
		if(sensorsTrigerred == 2 &&level!=0)  timeSensors.update(delta);

		if(timeSensors.finished) 
		{
			// Unlocks the next level only when playing the highest unlocked one: level 3 with
			// levelsEnabled 3 makes it 4. Later calls do not increment again, because level then
			// differs.
			if(this.level==Settings.levelsEnabled)	Settings.levelsEnabled++; 
			 vic = true;
			 
		}
		
		
				
		
		return vic;
	}
	
	public boolean checkGameOver()
	{
		boolean go = false;
		// toGo can land exactly on 0 because penalties are clamped at zero. Running out of time is
		// reported ahead of a crash.
		if(toGo == 0&&level!=0) {go = true; endReason= "time up";}
		else if( crashed) { go =true; endReason = "crashed"; }
		
		
		return go;
	}
	
	private void resolveDestroyList()
    {
        for (int i = 0; i < destroyList.size(); i++)
        {
            ZGameObject object = destroyList.get(i);
            // The body is destroyed and the entry removed from map together, so later updates
            // never touch a destroyed body.
            world.destroyBody(object.body.getBody());
            map.remove(object);
        }
        destroyList.clear();
    }
	
	
	private void updateSounds()
	{
		// The looping engine sound starts once when the car begins moving and stops whenever speed
		// is exactly zero.
		if (!sndEnginePlaying && car.v != 0)
        {
            sndEnginePlaying = true;

            lsndEngine = Assets.playSoundLoop(Assets.sndEngine,0.5f);

        }

	
	if (car.v == 0)
    {
        Assets.sndEngine.stop(lsndEngine);

        sndEnginePlaying = false;
    }

    if (car.v != 0)
    {
       // Pitch follows speed: v = -3 gives pitch 1.5.
       Assets.sndEngine.setPitch(lsndEngine, Math.abs(car.v/2));
    }
	}
	
	public void soundStop()
	{
        Assets.sndEngine.stop(lsndEngine);
        sndEnginePlaying = false;
    
	}

	@Override
	public void beginContact(Contact contact) {
		
		// Contacts that do not involve the car set col to "none".
		col = resolveContact(contact);
		
		if(col.contentEquals("cone"))
		{
		Assets.playSound(Assets.sndHitCone, 0.1f);
		timePenalty = 5;
		// Penalties are clamped: with 3 seconds left, hitting a cone leaves 0.
		if(toGo-5>=0) toGo = toGo-5; else toGo = 0;
		}
		
		if(col.contentEquals("barrier"))
		{
		Assets.playSound(Assets.sndHitCone, 0.1f);
		timePenalty = 10;
		if(toGo-10>=0) toGo = toGo-10; else toGo = 0;
		}
		
		if(col.contentEquals("house")||col.contentEquals("housemed")||col.contentEquals("housesmall")||col.contentEquals("kerb"))
		{
		Assets.playSound(Assets.sndHitCone, 0.1f);
		// Level 0 ignores crashes into houses and kerbs.
		if(this.level!=0) crashed = true;
		}
		
		if(col.contains("sensor")) Assets.playSound(Assets.sndPassSensor,0.7f);
        
        ZGameObject object = resolveGameObject(contact);
        
        if (object!=null)
        {
        	// Each star touched adds one to stars and is queued for removal.
        	if(object.type.contains("star"))
        	{
        		Assets.playSound(Assets.sndStar, 0.1f);
        		System.out.print("star");
        		stars++;
        		destroyList.add(object);
        	}
        }
		
	}

	@Override
	public void endContact(Contact contact) {
		
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse imp) {
		
	}

	@Override
	public void preSolve(Contact contact, Manifold manifold) {
		
	}
	
	
	/**
	 * Returns the user data of the car's partner body, or "none" when neither body is the car.
	 */
	private String resolveContact(Contact contact)
    {
        String result = "none";

        // == compares references, so this matches only when the user data is the very same String
        // object as the "car" literal.
        if (contact.getFixtureA().getBody().getUserData() == "car") 
        { 
			result = (String) contact.getFixtureB().getBody().getUserData();
		}
		
		else if (contact.getFixtureB().getBody().getUserData() == "car") 
		{
			result = (String) contact.getFixtureA().getBody().getUserData();
		}
        
        return result;
    }
	
	/**
	 * Finds the map entry whose body touched the car by linear search; returns null when the car
	 * is not involved or the other body is not in map.
	 */
	private ZGameObject resolveGameObject(Contact contact)
	{
		ZGameObject result = null;
		
		if (contact.getFixtureA().getBody().getUserData() == "car") 
	        { 
				for(int i =0;i<map.size();i++)
				{
				ZGameObject object = map.get(i);
				
				if(object.body.getBody().equals(contact.getFixtureB().getBody())) 
				{ 
					result = object;
					break;
				}
				}
			}
			
			else if (contact.getFixtureB().getBody().getUserData() == "car") 
			{
				
				for(int i =0;i<map.size();i++)
				{
				ZGameObject object = map.get(i);
				
				if(object.body.getBody().equals(contact.getFixtureA().getBody())) 
				{ 
					result = object;
					break;
				}
				}
			
			}
		
		
		return result;
	}

	
}
