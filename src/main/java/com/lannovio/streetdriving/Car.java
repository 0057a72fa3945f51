/*
 * Simple kinematic car. Pedal and steering methods change the scalar speed v and wheelAngle, and
 * update turns them into a heading and a velocity that it writes into the attached Box2D body.
 * setB2DBody must be called before update. The steering step size comes from the delta stored by
 * the previous update call.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Vector2;

public class Car
{
		public B2DElement body;
	
		public float v=0;
		private float vMax=5.0F;
		private float vMin=0f;
		private float accel=0.05f;
		private Vector2 vVec= new Vector2();
		public Vector2 carVec= new Vector2();
		public Vector2 carPos= new Vector2();
		public float wheelAngle=0;
		public float carAngle=0;
		public float gear=1;
		private float delta;
	
		/**
		 * The constructor does not use its arguments; position comes from the body given to
		 * setB2DBody.
		 */
		public Car( float x , float y , float z ,
				                float w , float h , float d )
		{
		}
		
		public void setB2DBody(B2DElement b)
		{
			body=b;
		}
		public void update(float deltaTime)
		{
			delta=deltaTime;
			if(wheelAngle>360) wheelAngle=359;
			if(wheelAngle<-360) wheelAngle=-359f;
			// The heading change grows with speed, so a stopped car does not turn. Example:
			// wheelAngle 20 at v 2 adds 2 degrees per update.
			carAngle+=(wheelAngle*0.05f)*v;
			
			if(gear==1)
			{
				vVec.set(0, -1);
				vVec.mul(v);
			}
			if(gear==-1)
			{
				vVec.set(0, -1);
				vVec.mul(v);
			}
			vVec.rotate(carAngle);
			carVec.set(0,-1);
			carVec.rotate(carAngle);
		
			body.getBody().setLinearVelocity(vVec.x, vVec.y);
			// Setting the transform every frame overwrites any rotation from the physics step,
			// keeping the body angle equal to carAngle converted to radians.
			body.getBody().setTransform(body.getBody().getPosition().x,body.getBody().getPosition().y,(float) Math.toRadians(carAngle));
			carPos.set(body.getBody().getPosition());
			
		}
		
		public void wheelLeft()
		{
			if(wheelAngle>-55)
			wheelAngle-=10*delta;
		}
		public void wheelRight()
		{
			if(wheelAngle<55)
			wheelAngle+=10*delta;
		}
		public void gasPedal()
		{
			// gear is ±1, so in reverse v grows negative. Once |v| passes vMax-accel it snaps to
			// ±vMax; for example 4.96 becomes 5.01, which then snaps to 5.
			if(Math.abs(v)<vMax)v+=accel*gear;
			if(Math.abs(v)>vMax-accel)v=vMax*gear;
		}
		public void gearUp()
		{
			// Gear changes only at a full stop.
			if(v==0)gear=1;
		}
		public void gearDown()
		{
			if(v==0)gear=-1;
		}
		public void brake()
		{
			// Subtracting accel*2*gear moves v toward zero in either gear, and below 0.1 it snaps
			// to vMin.
			if(Math.abs(v)>0)v-=accel*2*gear;
			if(Math.abs(v)<accel*2)v=vMin;
		}
		public void released()
		{
			// While coasting, the wheel moves back toward center by 10% per call and is zeroed
			// under 1 degree, and speed decays by accel.
			if(wheelAngle!=0)wheelAngle*=0.9f;
			if(Math.abs(wheelAngle)<1)wheelAngle=0;
			
			
			if(Math.abs(v)>0)v-=accel*gear;
			if(Math.abs(v)<accel)v=0;
		}
		public void steeringWheel(float wheel)
		{
			// Example: a wheel input of 300 gives wheelAngle 10.
			wheelAngle=wheel/30;
		}
}
