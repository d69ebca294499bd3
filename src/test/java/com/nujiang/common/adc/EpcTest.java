package com.nujiang.common.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nujiang.common.adc.impl.Collision;
import com.veltarix.xiquan.common.serverbase.control.EpcControl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * Checks that events with equal collisions run one after another in push order, while different
 * collisions run at the same time.
 */
public class EpcTest {

	/** an event that runs a piece of code */
	static EpcEvent event(Runnable body) {
		// No parameter and a fixed name; only execute matters here.
		return new EpcEvent() {
			public BaseParam getEventParam() {
				return null;
			}

			public void execute() {
				body.run();
			}

			public String getName() {
				return "test";
			}
		};
	}

	@Test
	public void equalCollisionsRunInTurnOthersSideBySide() throws Exception {
		EpcControl control = new EpcControl();
		// Events go to the name given to init; exec uses the same one.
		control.init("default");

		// five events on one employee id (an int, as the messages give it): never two at once, in push order
		AtomicInteger running = new AtomicInteger();
		AtomicInteger overlaps = new AtomicInteger();
		List<Integer> order = new CopyOnWriteArrayList<Integer>();
		CountDownLatch done = new CountDownLatch(5);
		for (int i = 0; i < 5; i++) {
			int n = i;
			// All five get the same collision built from 7.
			control.exec("default", event(() -> {
				// More than one running at any moment counts as an overlap.
				if (running.incrementAndGet() > 1) {
					overlaps.incrementAndGet();
				}
				// 30 ms widens the window so an overlap would show.
				sleep(30);
				order.add(n);
				running.decrementAndGet();
				done.countDown();
			}), Collision.generateCollision(Collision.generateCollision(7)));
		}

		// three events on other collisions (and none) all run at once: each waits for the others;
		// a failing event does not stop the one after it
		CyclicBarrier together = new CyclicBarrier(3);
		// Three barrier events plus the final one.
		CountDownLatch met = new CountDownLatch(4);
		for (Object c : new Object[] { 1, "site-1", null }) {
			control.exec("default", event(() -> {
				try {
					// The barrier trips only if all three run at once; 5 s keeps a failure from
					// hanging.
					together.await(5, TimeUnit.SECONDS);
					met.countDown();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				throw new IllegalStateException("fails after meeting");
			}), Collision.generateCollision(c));
		}
		// Same collision as the int 1 event above, which throws; this one must still run to reach
		// 4.
		control.exec("default", event(met::countDown), Collision.generateCollision(1));

		assertTrue(met.await(5, TimeUnit.SECONDS));
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(0, overlaps.get());
		// Equal collisions keep push order.
		assertEquals(List.of(0, 1, 2, 3, 4), order);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching cleared.
			Thread.currentThread().interrupt();
		}
	}
}
