/*
 * Builds preset Box2D bodies wrapped in B2DElement. Each method creates the element with a body
 * type, then replaces its mass data and tunes the first fixture and, for some presets, damping.
 * The presets differ only in size, body type, mass, friction, restitution, damping and the sensor
 * flag. The user string passed in, or the fixed "wall" and "kulka", goes to B2DElement as it is.
 * Every method reads fixture 0, so it relies on B2DElement having created at least one fixture.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;

public class ElementFactory {
	
	
	/**
	 * Restitution 1 bounces bodies back at full speed, unlike the 0.45 of the other presets. This
	 * box also takes no rotation argument and uses mass 75 instead of 125.
	 */
	public static B2DElement createBox(World world, float x, float y, float w, float h, String usr) {
		B2DElement bd1 = new B2DElement(world, x, y, w, h, usr, 0f, BodyDef.BodyType.DynamicBody);
			MassData md = new MassData();
			md.mass = 75f;
			md.I = 256;
			bd1.body.setMassData(md);
			bd1.body.getFixtureList().get(0).setFriction(1f);
			bd1.body.getFixtureList().get(0).setRestitution(1f);
			
			return bd1;
	}
	
	/**
	 * The body is static, so forces never move it, and bodies that hit it bounce with restitution
	 * 0.45.
	 */
	public static B2DElement createStaticBox(World world, float x, float y, float w, float h, float rot, String usr) {
		B2DElement bd1 = new B2DElement(world, x, y, w, h, usr, rot, BodyDef.BodyType.StaticBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setFriction(1f);
		bd1.body.getFixtureList().get(0).setRestitution(0.45f);
		
		return bd1;
	}
	
	public static B2DElement createDynamicBox(World world, float x, float y, float w, float h, float rot, String usr) {
		B2DElement bd1 = new B2DElement(world, x, y, w, h, usr, rot, BodyDef.BodyType.DynamicBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setFriction(1f);
		bd1.body.getFixtureList().get(0).setRestitution(0.45f);
		// A damping of 0.8 on both linear and angular motion makes pushed boxes slow down and come
		// to rest instead of sliding on.
		bd1.body.setLinearDamping(0.8f);
		bd1.body.setAngularDamping(0.8f);
		
		return bd1;
	}
	
	/**
	 * A sensor fixture reports contacts but produces no collision response, so friction and
	 * restitution are not set here.
	 */
	public static B2DElement createSensorBox(World world, float x, float y, float w, float h, float rot, String usr) {
		B2DElement bd1 = new B2DElement(world, x, y, w, h, usr, rot, BodyDef.BodyType.StaticBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setSensor(true);
		
		return bd1;
	}
	
	public static B2DElement createThinVStoneWall(World world, float x, float y) {
		// The y coordinate is raised by 4, half of the 8-unit height passed as h.
		B2DElement bd1 = new B2DElement(world, x, y + 4f, 1f, 8f, "wall", 0f, BodyDef.BodyType.DynamicBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setFriction(0.5f);
		bd1.body.getFixtureList().get(0).setRestitution(0.45f);
		bd1.body.setAngularDamping(0.5f);
			
		
		return bd1;
	}
	
	public static B2DElement createHStoneWall(World world, float x, float y) {
		B2DElement bd1 = new B2DElement(world, x, y, 6f, 2f, "wall", 0f, BodyDef.BodyType.DynamicBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setFriction(0.5f);
		bd1.body.getFixtureList().get(0).setRestitution(0.45f);
		
		return bd1;
	}
	
	public static B2DElement createBall(World world, float x, float y) {
		B2DElement bd1 = new B2DElement(world, x, y, 2f, "kulka", 0f, BodyDef.BodyType.DynamicBody);
		MassData md = new MassData();
		md.mass = 125f;
		md.I = 256;
		bd1.body.setMassData(md);
		bd1.body.getFixtureList().get(0).setFriction(1f);
		bd1.body.getFixtureList().get(0).setRestitution(0.45f);
		
		return bd1;
	}
	
	
}
