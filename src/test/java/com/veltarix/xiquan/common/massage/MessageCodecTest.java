/*
 * Checks the message layer over phoenix's MINA codec. messageClasses finds every P-numbered class
 * under the msg package, fill and value give each field a distinct value, and encode and decode
 * run a message through a fresh ProtocolCodecSession each time. The round-trip test compares
 * plain-value fields, then re-encodes the decoded message and compares the bytes to cover lists
 * and sub-objects. The chain tests hand P151162 and P152232 parts to packageing in arrival order
 * and check the merged result. The counter next is shared by every value call within a test, so
 * values stay distinct across fields and nested objects.
 */
package com.veltarix.xiquan.common.massage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.braronex.phoenix.codec.PhoenixProtocolCodecFactory;
import com.braronex.phoenix.cornu.CornuMessage;
import com.braronex.phoenix.cornu.field.DataField;
import com.veltarix.xiquan.common.bean.PopedomInfo;
import com.veltarix.xiquan.common.massage.msg.device.P151162;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.Test;

/**
 * Messages through phoenix's codec with DefaultFieldFactory: every class round-trips, an unknown id is
 * refused, and a reply sent as a chain of packets is put back together.
 */
public class MessageCodecTest {

	// fields the messages do not carry as such (never sent, or copied into or out of a sub-object)
	private static final List<String> NOT_ON_WIRE = Arrays.asList("P155162.bussinessType",
			"P152611.siteCode", "P152631.lawInfoId", "P153081.popedomCode");
	// P152502 sends real_name + "(" + stage_name + ")" where it reads stage_name back
	private static final String COMPOSES_ON_WRITE = "P152502";

	/**
	 * One factory serves both the test's own create calls and the codec, so decoded fields are
	 * built by the same id lookup the test checks.
	 */
	private final DefaultFieldFactory factory = new DefaultFieldFactory();
	private final ProtocolCodecFactory codec = new PhoenixProtocolCodecFactory(factory);
	/**
	 * Starting at 1 keeps every generated number away from a field's default of 0; JUnit makes a
	 * new instance for each test.
	 */
	private int next = 1;

	@Test
	public void everyMessageRoundTripsThroughThePhoenixCodec() throws Exception {
		List<Class<?>> classes = messageClasses();
		// The fixed count fails here when a message class is added or removed without this test
		// being updated.
		assertEquals(264, classes.size());
		List<String> failures = new ArrayList<>();
		for (Class<?> c : classes) {
			// The id is the class name after its leading P, e.g. P152291 gives 152291; the factory
			// must build that same class and report that same id.
			int id = Integer.parseInt(c.getSimpleName().substring(1));
			DataField field = factory.create(id);
			assertSame(c, field.getClass());
			assertEquals(id, field.id());
			fill(field, 0);
			try {
				CornuMessage msg = message(field);
				byte[] wire = encode(msg);
				CornuMessage back = decode(wire);
				DataField got = back.getFields()[0];
				assertSame(c, got.getClass());
				assertEquals(msg.getTid(), back.getTid());
				for (Field f : fields(c)) {
					if (NOT_ON_WIRE.contains(c.getSimpleName() + "." + f.getName())) {
						// Fields in NOT_ON_WIRE are not compared; the sent value is copied onto
						// the decoded object before it is re-encoded.
						f.set(got, f.get(field));
					} else if (isValue(f.getType())) {
						// Only value types are compared field by field; lists and beans are
						// covered by the byte comparison that follows.
						assertEquals(f.getName(), f.get(field), f.get(got));
					}
				}
				if (!c.getSimpleName().equals(COMPOSES_ON_WRITE)) {
					// Re-encoding the decoded message must give the same bytes; P152502 is skipped
					// because the text it writes differs from what it reads back.
					assertArrayEquals("lists and sub-objects", wire, encode(back));
				}
			} catch (Throwable e) {
				// Failures are collected instead of thrown, so one run reports every failing
				// class.
				failures.add(c.getSimpleName() + ": " + e);
			}
		}
		assertEquals(failures.toString(), 0, failures.size());
	}

	@Test
	public void anUnknownFieldIdIsRefusedNotDecodedAsNull() throws Exception {
		// create must throw InstantiationException for an id with no class rather than return
		// null.
		try {
			factory.create(159999);
			fail();
		} catch (InstantiationException expected) {
		}
		byte[] wire = encode(message(factory.create(152291)));
		// The int at HEADER_LEN is replaced with the unknown id; decoding must then fail the same
		// way create does.
		IoBuffer.wrap(wire).putInt(CornuMessage.HEADER_LEN, 159999);
		try {
			decode(wire);
			fail();
		} catch (InstantiationException expected) {
		}
	}

	@Test
	public void aChainedReplyIsPutBackTogetherByPackageing() throws Exception {
		// Four parts with two, zero, one and two codes; the empty continuation checks that a part
		// with no items adds nothing.
		String[][] parts = { { "50", "5001" }, {}, { "500101" }, { "50010101", "50010102" } };
		byte[] chains = { CornuMessage.CHAIN_FIRST, CornuMessage.CHAIN_CONTINUE, CornuMessage.CHAIN_CONTINUE,
				CornuMessage.CHAIN_LAST };
		List<BaseJjhField> cache = new ArrayList<>();
		CornuMessage last = null;
		for (int i = 0; i < parts.length; i++) {
			P151162 part = new P151162();
			for (String code : parts[i]) {
				PopedomInfo p = new PopedomInfo();
				p.setPopedom_code(code);
				part.addPopedomInfoList(p);
			}
			CornuMessage msg = message(part);
			// Each part is encoded with its chain flag and decoded on its own; the flag must
			// survive the round trip.
			msg.setChain(chains[i]);
			last = decode(encode(msg));
			assertEquals(chains[i], last.getChain());
			cache.add((BaseJjhField) last.getFields()[0]);
		}
		// packageing is called on the last decoded part with every part in order, and the merged
		// list keeps that order: 2 + 0 + 1 + 2 = 5 codes.
		P151162 whole = (P151162) ((MutiJjhField) last.getFields()[0]).packageing(cache);
		assertEquals(Arrays.asList("50", "5001", "500101", "50010101", "50010102"),
				whole.getPopedomInfoLists().stream().map(PopedomInfo::getPopedom_code).collect(Collectors.toList()));
	}

	@Test
	public void aChainedPlaceReplyKeepsTheScreenItWasAskedFor() {
		// The parts are built directly, without the codec; each carries the screen mark, and
		// merging must keep it on the result.
		List<BaseJjhField> cache = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			P152232 part = new P152232();
			part.setClientMarks("PlaceDetailActivity");
			cache.add(part);
		}
		P152232 whole = (P152232) ((MutiJjhField) cache.get(1)).packageing(cache);
		assertEquals("PlaceDetailActivity", whole.getClientMarks());
	}

	private static CornuMessage message(DataField field) {
		CornuMessage msg = new CornuMessage();
		// The tid is the field id plus 100000, e.g. 152291 gives 252291, so each message has its
		// own tid for the round-trip comparison.
		msg.setTid(field.id() + 100000);
		msg.setSeqNo(7);
		msg.addField(field);
		return msg;
	}

	/**
	 * Encodes with a new session and takes the first buffer queued on its encoder output, copying
	 * out its remaining bytes.
	 */
	byte[] encode(CornuMessage msg) throws Exception {
		ProtocolCodecSession s = new ProtocolCodecSession();
		codec.getEncoder(s).encode(s, msg, s.getEncoderOutput());
		IoBuffer buf = (IoBuffer) s.getEncoderOutputQueue().poll();
		byte[] b = new byte[buf.remaining()];
		buf.get(b);
		return b;
	}

	/**
	 * Decodes the whole array with a new session; exactly one message must come out.
	 */
	CornuMessage decode(byte[] wire) throws Exception {
		ProtocolCodecSession s = new ProtocolCodecSession();
		codec.getDecoder(s).decode(s, IoBuffer.wrap(wire), s.getDecoderOutput());
		assertEquals(1, s.getDecoderOutputQueue().size());
		return (CornuMessage) s.getDecoderOutputQueue().poll();
	}

	private static List<Class<?>> messageClasses() throws Exception {
		// Walks a directory of class files, so the classes must sit on the file system rather than
		// inside a jar.
		Path root = Paths.get(DefaultFieldFactory.class.getResource("msg").toURI());
		try (Stream<Path> files = Files.walk(root)) {
			List<Class<?>> out = new ArrayList<>();
			for (Path p : files.filter(p -> p.getFileName().toString().matches("P\\d+\\.class"))
					.collect(Collectors.toList())) {
				// The path under msg becomes a dotted name, e.g. device/P151162.class gives
				// device.P151162, which is appended to MSG_PACKAGE_BASE.
				String name = root.relativize(p).toString().replace('/', '.').replace(".class", "");
				out.add(Class.forName(DefaultFieldFactory.MSG_PACKAGE_BASE + name));
			}
			return out;
		}
	}

	private static List<Field> fields(Class<?> c) {
		List<Field> out = new ArrayList<>();
		// Walks up the superclasses and stops at BaseJjhField or Object, so fields of those bases
		// are neither filled nor compared.
		for (; c != null && c != Object.class && c != BaseJjhField.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					out.add(f);
				}
			}
		}
		return out;
	}

	private static boolean isValue(Class<?> t) {
		// Primitives, String, Date and Number subclasses count as plain values; Boolean and
		// Character objects do not.
		return t.isPrimitive() || t == String.class || t == Date.class || Number.class.isAssignableFrom(t);
	}

	private void fill(Object o, int depth) throws Exception {
		for (Field f : fields(o.getClass())) {
			Object v = value(f.getType(), f.getGenericType(), depth);
			// A null from value leaves the field as it was; this happens for unhandled types and
			// for anything past the depth limit.
			if (v != null) {
				f.set(o, v);
			}
		}
	}

	/** a distinct non-default value of the given type; beans and lists filled in depth */
	private Object value(Class<?> t, Type generic, int depth) throws Exception {
		// next advances on every call, even one that returns null, so no two fields get the same
		// number.
		int n = next++;
		// For n = 5 the values are 5, 1000005L, 5.25, 5.5f, "v5" and a Date 5 s after the base
		// instant; booleans are always true, unlike the default false; (byte) n wraps once n
		// passes 127.
		if (t == int.class || t == Integer.class) return n;
		if (t == short.class || t == Short.class) return (short) n;
		if (t == byte.class || t == Byte.class) return (byte) n;
		if (t == long.class || t == Long.class) return 1000000L + n;
		if (t == double.class || t == Double.class) return n + 0.25;
		if (t == float.class || t == Float.class) return n + 0.5f;
		if (t == boolean.class || t == Boolean.class) return true;
		if (t == String.class) return "v" + n;
		if (t == Date.class) return new Date(1600000000000L + n * 1000L);
		// Past depth 2 only plain values are made; collections and beans become null, which ends
		// recursion through types that refer to themselves.
		if (depth > 2) return null;
		if (Collection.class.isAssignableFrom(t) && generic instanceof ParameterizedType) {
			Type e = ((ParameterizedType) generic).getActualTypeArguments()[0];
			List<Object> list = new ArrayList<>();
			// A collection gets a single element built from its first type argument, which is cast
			// to Class.
			list.add(value((Class<?>) e, e, depth + 1));
			return list;
		}
		if (t.getName().startsWith("com.veltarix.")) {
			// the no-arg constructor, else the one with the most parameters
			Constructor<?> ctor = Arrays.stream(t.getDeclaredConstructors()).min(Comparator.comparingInt(
					c -> c.getParameterCount() == 0 ? Integer.MIN_VALUE : -c.getParameterCount())).get();
			// Constructor arguments are built at the next depth with a null generic type, so a
			// collection parameter gets null.
			Object[] args = new Object[ctor.getParameterCount()];
			for (int i = 0; i < args.length; i++) {
				args[i] = value(ctor.getParameterTypes()[i], null, depth + 1);
			}
			ctor.setAccessible(true);
			Object o = ctor.newInstance(args);
			// Only beans made by a no-arg constructor are filled field by field; beans built from
			// arguments keep what their constructor set.
			if (args.length == 0) {
				fill(o, depth + 1);
			}
			return o;
		}
		// Any other type, such as a class outside the project's packages, gives null.
		return null;
	}
}
