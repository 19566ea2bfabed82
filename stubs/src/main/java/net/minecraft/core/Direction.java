// Stand-in for Minecraft 1.21.1's net.minecraft.core.Direction (the real game can't be had here).
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final int x, y, z;
	private final Axis axis;

	Direction(int x, int y, int z, Axis axis) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.axis = axis;
	}

	public int getStepX() {
		return x;
	}

	public int getStepY() {
		return y;
	}

	public int getStepZ() {
		return z;
	}

	public Axis getAxis() {
		return axis;
	}

	public AxisDirection getAxisDirection() {
		return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public Direction getOpposite() {
		return values()[ordinal() ^ 1];
	}

	public static Direction getNearest(net.minecraft.world.phys.Vec3 v) {
		Direction best = NORTH;
		// Starting below any dot product, a zero vector gives DOWN here; the game starts at
		// Float.MIN_VALUE, so there it gives NORTH.
		double max = -Double.MAX_VALUE;
		for (Direction d : values()) {
			double dot = v.x * d.x + v.y * d.y + v.z * d.z;
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public static Direction getRandom(net.minecraft.util.RandomSource random) {
		return values()[random.nextInt(values().length)];
	}

	public static Direction from2DDataValue(int i) {
		return BY_2D[Math.abs(i % 4)];
	}

	public static Direction fromYRot(double yaw) {
		return from2DDataValue(Mth.floor(yaw / 90.0 + 0.5) & 3);
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection dir) {
		for (Direction d : values())
			if (d.axis == axis && d.getAxisDirection() == dir)
				return d;
		throw new IllegalArgumentException();
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
