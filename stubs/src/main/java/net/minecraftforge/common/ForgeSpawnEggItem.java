// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is read from a supplier when used.
package net.minecraftforge.common;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SpawnEggItem;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int background, int highlight, Properties p) {
        super(null, background, highlight, p);
        this.typeSupplier = type;
    }

    /**
     * The tag is ignored; Forge would use the entity id in its EntityTag.
     */
    @Override public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return typeSupplier.get(); }
}
