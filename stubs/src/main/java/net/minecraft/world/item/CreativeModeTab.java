// Stand-in for Minecraft's CreativeModeTab: title, icon and a display generator that fills the entry list.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder b) { displayName = b.title; iconGenerator = b.icon; generator = b.generator; }

    public static Builder builder() { return new Builder(); } // Forge

    public Component m_40786_() { return displayName; } // getDisplayName
    public ItemStack m_40787_() { return iconGenerator.get(); } // getIconItem

    public void m_269498_(ItemDisplayParameters params) { // buildContents: run the generator into the entry list
        displayItems.clear();
        // The visibility argument is ignored, and duplicates and stacks larger than one are
        // accepted, whereas Minecraft's builder splits entries between the tab and search lists
        // and throws on either case.
        generator.m_257865_(params, (stack, visibility) -> displayItems.add(stack));
    }
    public Collection<ItemStack> m_260957_() { return displayItems; } // getDisplayItems

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public enum TabVisibility { PARENT_AND_SEARCH_TABS }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output); // accept
    }

    @FunctionalInterface
    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility); // accept(stack, visibility)
        default void m_246342_(ItemStack stack) { m_246267_(stack, TabVisibility.PARENT_AND_SEARCH_TABS); } // accept(stack)
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); } // accept(item)
    }

    public static class Builder {
        private Component title = Component.m_237119_();
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (p, o) -> {};

        public Builder m_257941_(Component c) { title = c; return this; } // title
        public Builder m_257737_(Supplier<ItemStack> s) { icon = s; return this; } // icon
        public Builder m_257501_(DisplayItemsGenerator g) { generator = g; return this; } // displayItems
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); } // build
    }
}
