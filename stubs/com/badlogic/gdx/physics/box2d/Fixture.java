/* Stand-in for libGDX's Box2D Fixture: a JBox2D fixture and the body that holds it. */
package com.badlogic.gdx.physics.box2d;

public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;
	private final Body body;

	Fixture(org.jbox2d.dynamics.Fixture fixture, Body body) {
		this.fixture = fixture;
		this.body = body;
		fixture.setUserData(this);
	}

	public void setFriction(float friction) {
		fixture.setFriction(friction);
	}

	public void setRestitution(float restitution) {
		fixture.setRestitution(restitution);
	}

	public void setSensor(boolean sensor) {
		fixture.setSensor(sensor);
	}

	public Body getBody() {
		return body;
	}
}
