/*
 * Wraps a single Box2D body with one fixture of density 10, built as either a box or a circle. The
 * element records its size so hitTest can check a point against an axis-aligned rectangle around
 * the body's current position. When a user data string is given, it is attached to the body.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public class B2DElement
{
	public int type;
	public float width,height,radius;
	BodyDef bodyDef;
	public Body body;
	
	final int B2DELEMENT_CIRCLE=1;
	final int B2DELEMENT_RECTANGLE=2;
	
	public B2DElement(World world,float x,float y,float width,float height,String usr,float angle,BodyDef.BodyType bodyType)
	{
		PolygonShape polygon = new PolygonShape();
		// setAsBox takes half extents, so a 4x2 element gives a box spanning ±2 by ±1 around the
		// body center.
		polygon.setAsBox(width/2, height/2);
		bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.x = x;
		bodyDef.position.y = y;
		// This constructor takes the angle in degrees, while the circle constructor passes its
		// angle to Box2D unchanged as radians.
		bodyDef.angle=(float) Math.toRadians(angle);

		body = world.createBody(bodyDef);
		
		if(usr != null) body.setUserData(usr);
		
		body.createFixture(polygon, 10.0f);
		// The shape is only a template for createFixture, so it can be disposed once the fixture
		// exists.
		polygon.dispose();
		
		type=B2DELEMENT_RECTANGLE;
		this.width=width;
		this.height=height;
	}
	public B2DElement(World world,float x,float y,float radius,String usr,float angle,BodyDef.BodyType bodyType)
	{
		CircleShape circleShape = new CircleShape();
		circleShape.setRadius(radius);
		this.radius=radius;
		bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.x = x;
		bodyDef.position.y = y;
		bodyDef.angle=angle;

		body = world.createBody(bodyDef);
		
		if(usr != null)	body.setUserData(usr);
		
		body.createFixture(circleShape, 10.0f);
		circleShape.dispose();
		
		type=B2DELEMENT_CIRCLE;
	}
	public Body getBody()
	{
		return body;
	}
	public void setRestitution(float restitution)
	{
		// Only the first fixture is changed; each constructor here creates exactly one.
		body.getFixtureList().get(0).setRestitution(restitution);
	}
	/**
	 * Body rotation is ignored, and the circle is tested as its bounding square. Example: a circle
	 * of radius 1 at (0,0) reports a hit at (0.9,0.9), although that point lies outside the
	 * circle.
	 */
	public boolean hitTest(float x,float y)
	{
		boolean hit=false;
		if(type==B2DELEMENT_CIRCLE)
		{
			Rectangle rec=new Rectangle(getBody().getPosition().x-radius,
					getBody().getPosition().y-radius,
					radius*2,
					radius*2);
			if(OverlapTester.pointInRectangle(rec, x, y))hit=true;
		}
		else if(type==B2DELEMENT_RECTANGLE)
		{
			Rectangle rec=new Rectangle(getBody().getPosition().x-(width/2f),
					getBody().getPosition().y-(height/2f),
					width,
					height);
			
			if(OverlapTester.pointInRectangle(rec, x, y))hit=true;
		}
		return hit;
	}
}
