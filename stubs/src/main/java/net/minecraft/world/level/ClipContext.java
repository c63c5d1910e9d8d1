// Stand-in for Minecraft's ClipContext: a ray from/to and whether fluids stop it (see Level.m_45547_).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public final Vec3 from, to;
    public final Block block;
    public final Fluid fluid;

    /**
     * The entity is dropped, unlike the game.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) { this.from = from; this.to = to; this.block = block; this.fluid = fluid; }

    public enum Block { OUTLINE }
    public enum Fluid { NONE, ANY, WATER }
}
