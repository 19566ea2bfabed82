// Stand-in for Minecraft 1.21.1's net.minecraft.util.RandomSource (the real game can't be had here).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int nextInt();

	int nextInt(int bound);

	long nextLong();

	float nextFloat();

	double nextDouble();

	boolean nextBoolean();

	double nextGaussian();

	void setSeed(long seed);

	default int nextIntBetweenInclusive(int min, int max) {
		return nextInt(max - min + 1) + min;
	}

	default int nextInt(int min, int max) {
		return min >= max ? min : nextInt(max - min) + min;
	}

	static RandomSource create() {
		return create(new Random().nextLong());
	}

	static RandomSource create(long seed) {
		Random r = new Random(seed);
		return new RandomSource() {
			public int nextInt() {
				return r.nextInt();
			}

			public int nextInt(int bound) {
				return r.nextInt(bound);
			}

			public long nextLong() {
				return r.nextLong();
			}

			public float nextFloat() {
				return r.nextFloat();
			}

			public double nextDouble() {
				return r.nextDouble();
			}

			public boolean nextBoolean() {
				return r.nextBoolean();
			}

			public double nextGaussian() {
				return r.nextGaussian();
			}

			public void setSeed(long seed) {
				r.setSeed(seed);
			}
		};
	}
}
