/* Stand-in for libGDX's old ObjLoader: reads a Wavefront OBJ into a Mesh of position, normal and texture coordinates. */
package com.badlogic.gdx.graphics.g3d.loaders.obj;

import com.badlogic.gdx.graphics.Mesh;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ObjLoader {
	public static Mesh loadObj(InputStream in, boolean flipV) {
		List<float[]> positions = new ArrayList<float[]>();
		List<float[]> uvs = new ArrayList<float[]>();
		List<float[]> normals = new ArrayList<float[]>();
		List<Float> vertices = new ArrayList<Float>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			for (String line; (line = reader.readLine()) != null;) {
				String[] parts = line.trim().split("\\s+");
				if (parts[0].equals("v")) positions.add(floats(parts));
				if (parts[0].equals("vt")) uvs.add(floats(parts));
				if (parts[0].equals("vn")) normals.add(floats(parts));
				if (parts[0].equals("f")) {
					for (int i = 1; i < parts.length; i++) {
						// Each face corner must carry all three indices as v/vt/vn, or this
						// throws, whereas libGDX's loader also reads faces without normals or
						// texture coordinates.
						String[] index = parts[i].split("/");
						for (float f : positions.get(Integer.parseInt(index[0]) - 1)) vertices.add(f);
						for (float f : normals.get(Integer.parseInt(index[2]) - 1)) vertices.add(f);
						float[] uv = uvs.get(Integer.parseInt(index[1]) - 1);
						vertices.add(uv[0]);
						vertices.add(flipV ? 1 - uv[1] : uv[1]);
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read the OBJ", e);
		}
		float[] array = new float[vertices.size()];
		for (int i = 0; i < array.length; i++) array[i] = vertices.get(i);
		return new Mesh(array);
	}

	private static float[] floats(String[] parts) {
		float[] values = new float[parts.length - 1];
		for (int i = 1; i < parts.length; i++) values[i - 1] = Float.parseFloat(parts[i]);
		return values;
	}
}
