// Stand-in for Forge's NetworkEvent: the Context a packet handler gets; queued work runs once the handler returns.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        final List<Runnable> work = new ArrayList<>();

        public CompletableFuture<Void> enqueueWork(Runnable task) {
            CompletableFuture<Void> f = new CompletableFuture<>();
            work.add(() -> {
                task.run();
                f.complete(null);
            });
            return f;
        }

        /**
         * Forge records this flag; here it is ignored.
         */
        public void setPacketHandled(boolean value) {}

        /** Host side: runs the queued work, as the receiving main thread would. */
        public void runQueuedWork() {
            List<Runnable> tasks = new ArrayList<>(work);
            work.clear();
            tasks.forEach(Runnable::run);
        }
    }
}
