// Stand-in for Mojang's PoseStack: a stack of JOML matrices that the mod pushes, moves and pops.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Matrices only; Mojang's PoseStack also keeps a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    public void m_252880_(float x, float y, float z) { // translate
        stack.peek().translate(x, y, z);
    }

    public void m_85841_(float x, float y, float z) { // scale
        stack.peek().scale(x, y, z);
    }

    public void m_252781_(Quaternionf q) { // mulPose
        stack.peek().rotate(q);
    }

    public void m_85836_() { // pushPose
        stack.push(new Matrix4f(stack.peek()));
    }

    public void m_85849_() { // popPose
        stack.pop();
    }
}
