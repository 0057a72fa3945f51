attribute vec3 a_position;
attribute vec3 a_normal;
attribute vec2 a_texCoord0;
uniform mat4 u_worldView;
uniform mat3 u_normal;
uniform vec3 light;
varying vec2 v_texCoord;
varying float v_diffuse;

void main() {
    vec3 n = normalize(u_normal * a_normal);
    v_diffuse = max(dot(n, normalize(light)), 0.0);
    v_texCoord = a_texCoord0;
    gl_Position = u_worldView * vec4(a_position, 1.0);
}
