// Stand-in for PoseStack: translation and scale in x and y; a pop with nothing pushed fails.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> saved = new ArrayDeque<>();
    private float[] pose = {0.0F, 0.0F, 1.0F, 1.0F};

    public void method_22903() {
        saved.push(pose.clone());
    }

    public void method_22909() {
        pose = saved.pop();
    }

    public void method_46416(float x, float y, float z) {
        pose[0] += x * pose[2];
        pose[1] += y * pose[3];
    }

    public void method_22905(float x, float y, float z) {
        pose[2] *= x;
        pose[3] *= y;
    }

    /** Screen position of a point drawn at x, y. */
    String at(float x, float y) {
        return (pose[0] + x * pose[2]) + "," + (pose[1] + y * pose[3]);
    }

    float scale() {
        return pose[2];
    }
}
