// Stand-in for Forge 40 (not the real class): network events and the context a packet is handled in.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;

		public Context(NetworkDirection direction) {
			this.direction = direction;
		}

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** Nothing more to do: the packet is handled where it arrives. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
