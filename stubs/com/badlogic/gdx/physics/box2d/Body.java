/* Stand-in for libGDX's Box2D Body: a JBox2D body; its user data is the very object given. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

import java.util.ArrayList;

public class Body {
	final org.jbox2d.dynamics.Body body;
	private final ArrayList<Fixture> fixtures = new ArrayList<Fixture>();
	private final Vector2 position = new Vector2();
	private Object userData;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	public Fixture createFixture(Shape shape, float density) {
		Fixture fixture = new Fixture(body.createFixture(shape.shape, density), this);
		fixtures.add(fixture);
		return fixture;
	}

	public ArrayList<Fixture> getFixtureList() {
		return fixtures;
	}

	public void setMassData(MassData data) {
		// Only mass and rotational inertia are passed on, whereas libGDX also passes the centre of
		// mass.
		org.jbox2d.collision.shapes.MassData massData = new org.jbox2d.collision.shapes.MassData();
		massData.mass = data.mass;
		massData.I = data.I;
		body.setMassData(massData);
	}

	public void setLinearDamping(float damping) {
		body.setLinearDamping(damping);
	}

	public void setAngularDamping(float damping) {
		body.setAngularDamping(damping);
	}

	public void setLinearVelocity(float x, float y) {
		body.setLinearVelocity(new Vec2(x, y));
	}

	public void setAngularVelocity(float omega) {
		body.setAngularVelocity(omega);
	}

	public void setTransform(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	public Vector2 getPosition() {
		Vec2 p = body.getPosition();
		return position.set(p.x, p.y);
	}

	public float getAngle() {
		return body.getAngle();
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}
}
