/* Stand-in for the maker's runtime library de.obvara.tools, written from its callers in the form model. */
package de.obvara.tools.functor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@link IArgs} that keep the order in which bindings were put.
 */
public class Args implements IArgs {

	public static Args create() {
		return new Args();
	}

	private final Map<String, Object> bindings = new LinkedHashMap<>();

	/**
	 * A copy with nested {@link IArgs} copied too.
	 */
	@Override
	public IArgs copy() {
		Args result = new Args();
		for (IBinding binding : this) {
			Object value = binding.getValue();
			result.put(binding.getName(), value instanceof IArgs ? ((IArgs) value)
					.copy() : value);
		}
		return result;
	}

	@Override
	public Object get(String name) {
		return bindings.get(name);
	}

	@Override
	public Iterator<IBinding> iterator() {
		Iterator<Map.Entry<String, Object>> entries = bindings.entrySet()
				.iterator();
		return new Iterator<IBinding>() {

			@Override
			public boolean hasNext() {
				return entries.hasNext();
			}

			@Override
			public IBinding next() {
				Map.Entry<String, Object> entry = entries.next();
				return new IBinding() {

					@Override
					public String getName() {
						return entry.getKey();
					}

					@Override
					public Object getValue() {
						return entry.getValue();
					}
				};
			}
		};
	}

	@Override
	public void put(String name, Object value) {
		bindings.put(name, value);
	}

	@Override
	public int size() {
		return bindings.size();
	}

}
