// Stand-in for Forge's ModConfig: a spec bound to a file under <game dir>/config.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    private final ForgeConfigSpec spec;
    private final String fileName;
    private Path file;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        // The type is ignored here, unlike Forge, whose getType returns it.
        this.spec = spec;
        this.fileName = fileName;
    }

    public Path getFullPath() { return file; }
    public ForgeConfigSpec getSpec() { return spec; }

    /** Reads the file into the spec's values; writes it back (defaults included) when absent or incomplete. */
    public void load(Path configDir) {
        file = configDir.resolve(fileName);
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean existed = Files.exists(file);
        try (CommentedFileConfig cfg = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            if (existed) cfg.load();
            if (spec.correct(cfg) || !existed) cfg.save();
        }
    }
}
