/*
 * A living-entity subclass that adds no behaviour; its constructor hands the world straight to
 * EntityLiving.
 */
package org.belvitra.reconstructor;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class GremlinEntity extends EntityLiving {

	public GremlinEntity(World world) {
		super(world);
	}
}
