/*
 * Memoizes a two-argument function per session and per argument list. The session selects a
 * per-session map from ResultCache, and a list of ArgumentKey wrappers selects the stored result
 * inside that map. Both returned values and thrown errors are wrapped and stored, so a failing
 * call is not rerun for the same session and arguments and rethrows through getOrThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class CachedCallable implements Evaluable {
    public final ResultCache cache;
    public final Function2 function;

    public CachedCallable(Function2 function) {
        function.getClass();
        this.function = function;
        cache = new ResultCache();
    }

    @Override
    public Object call(AdContainer session, List args) {
        session.getClass();
        args.getClass();
        Object cached = cache.get(CacheKeys.of(session));
        cached.getClass();
        CacheReference reference = (CacheReference) cached;
        // When the reference holds nothing, a holder is obtained through getEntryStrongly, with
        // CacheFactory supplying a new one.
        Object current = reference.ref.get();
        ConcurrentMapHolder entry =
                (ConcurrentMapHolder) (current == null ? reference.getEntryStrongly(new CacheFactory()) : current);

        // ArrayList keys compare element by element in order, so ArgumentKey equality decides
        // whether a call hits the cache.
        List<ArgumentKey> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(args, 10));
        for (Argument argument : (List<Argument>) args) {
            keyList.add(new ArgumentKey(argument));
        }

        ConcurrentHashMap computedValue = ConcurrentMapHolder.getMap(entry);
        Object result = computedValue.get(keyList);
        if (result == null) {

            Object wrapped;
            try {
                wrapped = ResultWrapper.wrap(function.invoke(session, args));
            } catch (Throwable e) {
                wrapped = ResultWrapper.wrap(ResultKt.createFailure(e));
            }
            ResultWrapper boxed = ResultWrapper.box(wrapped);
            result = boxed;

            // If two threads compute the same key at once, putIfAbsent keeps the first stored
            // value, and the losing thread returns that value instead of its own.
            Object previousValue = computedValue.putIfAbsent(keyList, boxed);
            if (previousValue != null) {
                result = previousValue;
            }
        }
        return ((ResultWrapper) result).getOrThrow();
    }
}
