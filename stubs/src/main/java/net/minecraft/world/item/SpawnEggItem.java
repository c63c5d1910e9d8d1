// Stand-in for Minecraft's SpawnEggItem: used on a block, spawns its entity type next to the clicked face.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    @Nullable private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int background, int highlight, Properties p) {
        super(p);
        this.defaultType = type;
    }

    /**
     * The tag is ignored; the game takes an EntityTag id from it first.
     */
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return defaultType; } // getType

    @Override public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        // The game would instead set a clicked spawner's entity.
        BlockPos pos = ctx.m_8083_().m_121945_(ctx.m_43719_());
        Entity e = m_43228_(ctx.m_43722_().m_41783_()).m_20615_(level);
        if (e == null) return InteractionResult.FAIL;
        e.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        level.m_7967_(e);
        if (ctx.m_43723_() == null || !ctx.m_43723_().m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
