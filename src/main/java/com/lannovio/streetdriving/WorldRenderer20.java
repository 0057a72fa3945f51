/*
 * Draws the world in 3D with libGDX OpenGL ES 2.0 shaders. Each render call first positions a
 * perspective camera from the car's physics state and the world's camera type, then draws the car
 * and the scenery with depth testing on. Every object reuses the same transform and normal
 * matrices. The camera's combined matrix times the object's translation and Y rotation goes to
 * u_worldView, and a rotation-only normal matrix goes to u_normal. Physics positions (x, y) map to
 * 3D (x, 0, -y), so world Y runs along negative Z.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class WorldRenderer20 implements WorldRenderer {
    public float drawDistance = 80;

    ZWorld world;
    /**
     * shader lights the car and the map objects; shaderTex draws the flat ground (asphalt tiles
     * and grass) and also takes a u_factor uniform.
     */
    ShaderProgram shader, shaderTex;

    private final Matrix4 view = new Matrix4();
    private final Matrix4 transform = new Matrix4();
    private final Matrix4 normal = new Matrix4(); // rotation-only transform used to build the normal matrix
    private final Matrix3 normal3 = new Matrix3();
    private PerspectiveCamera cam;
    private Vector2 camDir = new Vector2();

    public WorldRenderer20(ZWorld world) {
        this.world=world;

        shader = new ShaderProgram(Gdx.files.internal("data/shaders/vert.glsl"), Gdx.files.internal("data/shaders/frag.glsl"));
        // A shader that fails to compile is logged and the app is asked to exit, since every draw
        // call needs both programs.
        if (!shader.isCompiled()) {
            Gdx.app.log("ShaderTest", shader.getLog());
            Gdx.app.exit();
        }
        System.out.print(shader.getLog());

        shaderTex = new ShaderProgram(Gdx.files.internal("data/shaders/vert_tex.glsl"), Gdx.files.internal("data/shaders/frag_tex.glsl"));
        System.out.print(shaderTex.getLog());

        if (!shaderTex.isCompiled()) {
            Gdx.app.exit();
        }

        // 45-degree field of view on a 12.8 by 8 viewport, an aspect ratio of 1.6.
        cam = new PerspectiveCamera(45, 12.8f, 8f);

        // Repeat wrapping makes texture coordinates beyond 0..1 tile the grass instead of
        // clamping.
        Assets.textureGrass.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);
    }

    public void render() {
        updateCamera();
        GLCommon gl = Gdx.gl;
        // Depth testing is on only for the 3D passes and is switched off afterwards, because the
        // screens draw their 2D GUI right after this call.
        gl.glEnable(GL20.GL_DEPTH_TEST);

        renderHero();
        renderScenery();

        gl.glDisable(GL20.GL_DEPTH_TEST);
    }

    private void updateCamera() {
        // Negating Y here and adding camDir.y below puts the camera four units behind the car
        // along -carVec. For example, a car at (10, 5) with carVec (1, 0) gives vec (6, 5), so
        // camera type 0 sits at (6, 3, -5) looking at (10, 1, -5).
        camDir.set(world.car.carVec.x, -world.car.carVec.y);
        Vector2 vec = new Vector2(world.car.carPos.x - camDir.x * 4, world.car.carPos.y + camDir.y * 4);

        // Each type sets position and aim; a value that matches none leaves the camera where the
        // last frame put it, though update still runs.
        if (world.cameraType == 0) {
            cam.position.set(vec.x, 3, -vec.y);
            cam.lookAt(world.car.carPos.x, 1, -world.car.carPos.y);
        }
        if (world.cameraType == 1) {
            cam.position.set(0, 30, 0);
            // Looks almost straight down; the small -0.1 Z keeps the direction from being parallel
            // to the camera's default up axis, which would leave no usable view orientation.
            cam.direction.set(0, -20, -0.1f);
        }
        if (world.cameraType == 2) {
            cam.position.set(vec.x, 5, -vec.y);
            cam.lookAt(world.car.carPos.x, 0, -world.car.carPos.y);
        }
        if (world.cameraType == 3) {
            // Type 3 stays fixed above the origin but turns to follow the car.
            cam.position.set(0, 15, 0);
            cam.lookAt(world.car.carPos.x, 0, -world.car.carPos.y);
        }
        if (world.cameraType == 99) {
            cam.position.set(25, 10, 3);
            cam.lookAt(0, 0, 0);
        }
        cam.update();
    }

    private void renderHero() {
        // cartype 0..3 picks both a texture here and the matching mesh below; any other value
        // draws no car.
        if (world.cartype == 0) {
            Assets.textureCar.bind();
        }
        if (world.cartype == 1) {
            Assets.textureCar1.bind();
        }
        if (world.cartype == 2) {
            Assets.textureCar2.bind();
        }
        if (world.cartype == 3) {
            Assets.textureCar3.bind();
        }

        shader.begin();
        shader.setUniformi("u_texture", 0);
        transform.set(cam.combined);
        // Position comes from the physics body, while heading comes from carAngle, which
        // Matrix4.rotate takes in degrees.
        transform.translate(world.car.body.getBody().getPosition().x, 0, -world.car.body.getBody().getPosition().y);
        transform.rotate(0, 1, 0, world.car.carAngle);
        shader.setUniformMatrix("u_worldView", transform);

        // normal is reset before each use because toNormalMatrix changes it in place; only the
        // heading rotation feeds the normal matrix, so lighting follows the car's turning.
        normal.idt();
        normal.rotate(0, 1, 0, world.car.carAngle);
        normal3.set(normal.toNormalMatrix());
        shader.setUniformMatrix("u_normal", normal3);
        shader.setUniformf("light", 1, 10, 5);

        if (world.cartype == 0) {
            Assets.meshCar1.render(shader, GL10.GL_TRIANGLES);
        }
        if (world.cartype == 1) {
            Assets.meshCar2.render(shader, GL10.GL_TRIANGLES);
        }
        if (world.cartype == 2) {
            Assets.meshCar3.render(shader, GL10.GL_TRIANGLES);
        }
        if (world.cartype == 3) {
            Assets.meshCar4.render(shader, GL10.GL_TRIANGLES);
        }
        shader.end();
    }

    private void renderScenery() {
        Assets.textureAsphalt.bind();
        shaderTex.begin();
        // Uniforms are set on each iteration because all tiles share one begin/end; every mapG
        // entry gets them, but only type "floor" draws a mesh.
        for (int i = 0; i < world.mapG.size(); i++) {
            shaderTex.setUniformi("u_texture", 0);
            shaderTex.setUniformf("u_factor", 5);
            transform.set(cam.combined);
            transform.translate(world.mapG.get(i).position.x, 0, -world.mapG.get(i).position.y);
            shaderTex.setUniformMatrix("u_worldView", transform);

            normal.idt();
            normal.rotate(0, 1, 0, 0);
            normal3.set(normal.toNormalMatrix());
            shaderTex.setUniformMatrix("u_normal", normal3);
            shaderTex.setUniformf("light", 1, 10, 5);
            if (world.mapG.get(i).type.contentEquals("floor")) {
                Assets.meshAsphalt.render(shaderTex, GL10.GL_TRIANGLES);
            }
        }

        // The grass is one mesh at the origin, drawn after the road tiles while the same shader
        // program is still begun.
        Assets.textureGrass.bind();
        shaderTex.setUniformi("u_texture", 0);
        shaderTex.setUniformf("u_factor", 30);
        transform.set(cam.combined);
        transform.translate(0, 0, 0);
        shaderTex.setUniformMatrix("u_worldView", transform);
        normal.idt();
        normal.rotate(0, 1, 0, 0);
        normal3.set(normal.toNormalMatrix());
        shaderTex.setUniformMatrix("u_normal", normal3);
        shaderTex.setUniformf("light", 1, 10, 5);
        Assets.meshGrass.render(shaderTex, GL10.GL_TRIANGLES);
        shaderTex.end();


        // Map objects are drawn in two loops grouped by texture: this pass binds the cone texture
        // for sensors, cones, walls and stars, and the next binds texture2 for houses, kerbs,
        // barriers and banners. Every map entry goes through both loops but matches a type in at
        // most one.
        Assets.textureCone.bind();
        shader.begin();
        for (int i = 0; i < world.map.size(); i++) {
            shader.setUniformi("u_texture", 0);
            transform.set(cam.combined);
            transform.translate(world.map.get(i).body.getBody().getPosition().x, 0, -world.map.get(i).body.getBody().getPosition().y);
            // Box2D body angles are radians and Matrix4.rotate expects degrees, hence the
            // conversion; an angle of pi/2 becomes a 90-degree turn about Y.
            transform.rotate(0, 1, 0, (float) Math.toDegrees(world.map.get(i).body.getBody().getAngle()));
            shader.setUniformMatrix("u_worldView", transform);

            normal.idt();
            normal.rotate(0, 1, 0, (float) Math.toDegrees(world.map.get(i).body.getBody().getAngle()));
            normal3.set(normal.toNormalMatrix());
            shader.setUniformMatrix("u_normal", normal3);
            shader.setUniformf("light", 1, 10, 5);

            // Types compare exactly and case-sensitively; an entry with an unknown type is
            // positioned but draws nothing.
            if (world.map.get(i).type.contentEquals("sensor1")) {
                Assets.meshSensor1.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("sensor2")) {
                Assets.meshSensor2.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("sensor3")) {
                Assets.meshSensor3.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("sensor4")) {
                Assets.meshSensor4.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("cone")) {
                Assets.meshCone.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("wall")) {
                Assets.meshBox.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("bigwall")) {
                Assets.meshBigwall.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("medwall")) {
                Assets.meshMedwall.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("star")) {
                Assets.meshStar.render(shader, GL10.GL_TRIANGLES);
            }
        }
        shader.end();

        Assets.texture2.bind();
        shader.begin();
        for (int i = 0; i < world.map.size(); i++) {
            shader.setUniformi("u_texture", 0);
            transform.set(cam.combined);
            transform.translate(world.map.get(i).body.getBody().getPosition().x, 0, -world.map.get(i).body.getBody().getPosition().y);
            transform.rotate(0, 1, 0, (float) Math.toDegrees(world.map.get(i).body.getBody().getAngle()));
            shader.setUniformMatrix("u_worldView", transform);

            normal.idt();
            normal.rotate(0, 1, 0, (float) Math.toDegrees(world.map.get(i).body.getBody().getAngle()));
            normal3.set(normal.toNormalMatrix());
            shader.setUniformMatrix("u_normal", normal3);
            shader.setUniformf("light", 1, 10, 5);

            if (world.map.get(i).type.contentEquals("house")) {
                Assets.meshHouse.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("kerb")) {
                Assets.meshKerb.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("barrier")) {
                Assets.meshBarrier.render(shader, GL10.GL_TRIANGLES);
            }

            if (world.map.get(i).type.contentEquals("begin")) {
                Assets.meshBanner1.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("finish")) {
                Assets.meshBanner2.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("housesmall")) {
                Assets.meshHouseSm.render(shader, GL10.GL_TRIANGLES);
            }
            if (world.map.get(i).type.contentEquals("housemed")) {
                Assets.meshHouseMed.render(shader, GL10.GL_TRIANGLES);
            }
        }
        shader.end();
    }
}
