/* Stand-in for libGDX's Box2D World: hands the simulation on to JBox2D. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public class World {
	final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity, boolean doSleep) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
		world.setAllowSleep(doSleep);
	}

	public void setGravity(Vector2 gravity) {
		world.setGravity(new Vec2(gravity.x, gravity.y));
	}

	public void setContactListener(final ContactListener listener) {
		final Manifold manifold = new Manifold();
		final ContactImpulse impulse = new ContactImpulse();
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			// Listeners here get one shared empty Manifold and ContactImpulse, whereas libGDX
			// fills them with real contact data.
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.collision.Manifold oldManifold) {
				listener.preSolve(new Contact(contact), manifold);
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, org.jbox2d.callbacks.ContactImpulse contactImpulse) {
				listener.postSolve(new Contact(contact), impulse);
			}
		});
	}

	public Body createBody(BodyDef def) {
		org.jbox2d.dynamics.BodyDef jdef = new org.jbox2d.dynamics.BodyDef();
		// Only type, position and angle carry over; libGDX copies every BodyDef field.
		jdef.type = def.type.jboxType;
		jdef.position.set(def.position.x, def.position.y);
		jdef.angle = def.angle;
		return new Body(world.createBody(jdef));
	}

	public void destroyBody(Body body) {
		world.destroyBody(body.body);
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		world.step(timeStep, velocityIterations, positionIterations);
	}

	/** JBox2D's world holds no native memory: the garbage collector frees it. */
	public void dispose() {
	}
}
