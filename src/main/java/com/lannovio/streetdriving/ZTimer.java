/*
 * Countdown timer. While count is above zero, update subtracts the frame time. The first call
 * after that increments ticks and sets finished; REPEATING reloads count, while NONREPEATING holds
 * it at zero, so finished stays true until reset().
 */
package com.lannovio.streetdriving;

public class ZTimer {
	
	public static final int REPEATING = 0;
	public static final int NONREPEATING = 1;
	
	
	
	float time;
	float count;
	int type;
	
	boolean finished = false;
	
	int ticks;
	
	public ZTimer(float time,int type)
	{
		this.time = time;
		count = time;
		this.type = type;
		ticks = 0;
	}
	
	public void update(float deltaTime)
	{
	   // With time 0.5 and steps of 0.2, count goes 0.3, 0.1, -0.1, and the fourth call sets
	   // finished.
	   if(count>0)
		{
			count-=deltaTime;
			finished = false;
		} else
		{
			ticks++;
			if(type == REPEATING) 
			{ 
				count = time;
				finished = true; 
			}
			if(type == NONREPEATING) 
			{ 
				count = 0;
				finished = true;
			}
			
		}
	}
	
	public void reset()
	{
		finished = false;
		count = time;
	}

}
