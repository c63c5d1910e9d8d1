/*
 * Item that places one of four boat entities where the player's view ray hits a block or a fluid
 * surface. The wood type string and chest flag fixed at construction choose the class: the string
 * duskwood selects the duskwood classes, and any other string selects the generic mod boat
 * classes. Placement is refused when the player's eye is inside a nearby entity's box or when the
 * new boat would collide with something. The entity is spawned and the stack reduced only on the
 * server, and creative-mode players keep their item.
 */
package com.Welmetro.goeciamod.item.custom;

import com.Welmetro.goeciamod.entity.vehicle.DuskwoodBoat;
import com.Welmetro.goeciamod.entity.vehicle.DuskwoodChestBoat;
import com.Welmetro.goeciamod.entity.vehicle.ModBoat;
import com.Welmetro.goeciamod.entity.vehicle.ModChestBoat;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModBoatItem extends Item {
    /**
     * Filters the nearby entities that can block placement in the check below.
     */
    private static final Predicate<Entity> ENTITY_PREDICATE = EntitySelector.f_20408_.and(Entity::m_6087_);
    private final boolean hasChest;
    private final String woodType;

    public ModBoatItem(String woodType, boolean hasChest, Item.Properties properties) {
        super(properties);
        this.woodType = woodType;
        this.hasChest = hasChest;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // The ray traces through any fluid, so water surfaces count as hits.
        BlockHitResult hitResult = m_41435_(level, player, ClipContext.Fluid.ANY);
        if (hitResult.m_6662_() == HitResult.Type.MISS) {
            return InteractionResultHolder.m_19098_(itemStack);
        } else {
            Vec3 viewVector = player.m_20252_(1.0F);
            // Collects entities in the player's box stretched 5 blocks along the view direction
            // and grown by 1 on every side.
            List<Entity> entities = level.m_6249_(player, player.m_20191_().m_82369_(viewVector.m_82490_(5.0)).m_82400_(1.0), ENTITY_PREDICATE);
            if (!entities.isEmpty()) {
                Vec3 eyePosition = player.m_146892_();

                for (Entity entity : entities) {
                    // If the eye lies inside any such entity's box grown by its pick margin, the
                    // use passes without placing a boat.
                    AABB aabb = entity.m_20191_().m_82400_(entity.m_6143_());
                    if (aabb.m_82390_(eyePosition)) {
                        return InteractionResultHolder.m_19098_(itemStack);
                    }
                }
            }

            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                Entity entity;
                if ("duskwood".equals(this.woodType)) {
                    entity = this.hasChest
                            ? new DuskwoodChestBoat(level, hitResult.m_82450_().f_82479_, hitResult.m_82450_().f_82480_, hitResult.m_82450_().f_82481_)
                            : new DuskwoodBoat(level, hitResult.m_82450_().f_82479_, hitResult.m_82450_().f_82480_, hitResult.m_82450_().f_82481_);
                } else {
                    entity = this.hasChest
                            ? new ModChestBoat(level, hitResult.m_82450_().f_82479_, hitResult.m_82450_().f_82480_, hitResult.m_82450_().f_82481_)
                            : new ModBoat(level, hitResult.m_82450_().f_82479_, hitResult.m_82450_().f_82480_, hitResult.m_82450_().f_82481_);
                }

                // The boat is turned to the player's yaw before it is placed.
                entity.m_146922_(player.m_146908_());
                // If the boat's box would overlap other collision, the use fails and the stack is
                // not consumed.
                if (!level.m_45756_(entity, entity.m_20191_())) {
                    return InteractionResultHolder.m_19100_(itemStack);
                } else {
                    // Spawning, the game event and the shrink run on the server only; the returned
                    // result is success on the client and consume on the server.
                    if (!level.f_46443_) {
                        level.m_7967_(entity);
                        level.m_220400_(player, GameEvent.f_157810_, hitResult.m_82450_());
                        if (!player.m_150110_().f_35937_) {
                            itemStack.m_41774_(1);
                        }
                    }

                    // The use statistic is awarded on both sides.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
                }
            } else {
                return InteractionResultHolder.m_19098_(itemStack);
            }
        }
    }
}
