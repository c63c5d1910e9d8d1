// Stand-in for Minecraft's BlockEntityRendererProvider: builds a renderer from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context); // create

    /**
     * Holds only the item renderer, unlike Minecraft's context, which also carries dispatchers and
     * the model set.
     */
    class Context {
        private final ItemRenderer itemRenderer;

        public Context(ItemRenderer itemRenderer) {
            this.itemRenderer = itemRenderer;
        }

        public ItemRenderer m_234447_() { // getItemRenderer
            return itemRenderer;
        }
    }
}
