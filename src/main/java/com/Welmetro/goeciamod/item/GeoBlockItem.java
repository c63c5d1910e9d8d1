/*
 * Gives block items a GeckoLib model when drawn in hand. Each subclass passes only a renderer
 * constructor reference, and placing works as for any BlockItem. Forge asks the client extension
 * registered here for the renderer when it draws the stack. The renderer is made on the first
 * request and then kept, and GeckoLib reads the instance cache while drawing.
 */
package com.Welmetro.goeciamod.item;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A block item drawn in hand by a static GeckoLib model; the subclasses name their renderer.
 */
public abstract class GeoBlockItem extends BlockItem implements GeoItem {
    /**
     * Created with this item as owner while fields initialize, before the constructor body runs;
     * getAnimatableInstanceCache hands back this one object every time.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Invoked only from getCustomRenderer below, never from the constructor.
     */
    private final Supplier<BlockEntityWithoutLevelRenderer> rendererFactory;

    protected GeoBlockItem(Block block, Properties properties, Supplier<BlockEntityWithoutLevelRenderer> rendererFactory) {
        super(block, properties);
        this.rendererFactory = rendererFactory;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Built on first use, so only the client ever creates the renderer.
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The null check makes the factory run once per extension object; every later call
                // returns that same renderer.
                if (this.renderer == null) {
                    this.renderer = rendererFactory.get();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Static model, no animation.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
