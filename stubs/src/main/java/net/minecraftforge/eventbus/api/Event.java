// Stand-in for Forge's Event base: a cancel flag that handlers set and the poster reads.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    /**
     * Any event may be cancelled here; Forge throws for events not marked cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
