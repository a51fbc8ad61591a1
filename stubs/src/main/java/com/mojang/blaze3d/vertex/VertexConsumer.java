// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Records each finished vertex: {x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz} (position and normal transformed). */
public class VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] cur = new float[14];

    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(new Vector3f(x, y, z));
        cur[0] = p.x; cur[1] = p.y; cur[2] = p.z;
        return this;
    }
    public VertexConsumer m_85950_(float r, float g, float b, float a) { cur[3] = r; cur[4] = g; cur[5] = b; cur[6] = a; return this; }
    public VertexConsumer m_7421_(float u, float v) { cur[7] = u; cur[8] = v; return this; }
    public VertexConsumer m_86008_(int overlay) { cur[9] = overlay; return this; }
    public VertexConsumer m_85969_(int light) { cur[10] = light; return this; }
    public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
        Vector3f n = normal.transform(new Vector3f(x, y, z));
        cur[11] = n.x; cur[12] = n.y; cur[13] = n.z;
        return this;
    }
    public void m_5752_() { vertices.add(cur); cur = new float[14]; }
}
