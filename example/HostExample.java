// Plays the host's part: creates the component with a container, prints each event it raises, calls the
// function named by the first argument with the rest as its String arguments and prints the result.
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93.u5357u5babu5b50u58a8;
import com.e4a.runtime.components.impl.android.u5357u5babu5b50u58a8u7c7bu5e93.u5357u5babu5b50u58a8Impl;
import com.e4a.runtime.events.EventDispatcher;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class HostExample {
    public static void main(String[] args) throws Exception {
        u5357u5babu5b50u58a8 component = new u5357u5babu5b50u58a8Impl(new ComponentContainer() { });
        // Registered before the call, so that events raised while it runs are printed, one line
        // each.
        EventDispatcher.registerEventListener((source, name, eventArgs) -> System.out.println(name + " " + Arrays.toString(eventArgs)));
        for (Method function : u5357u5babu5b50u58a8.class.getMethods()) {
            // Only @SimpleFunction methods can be called. With no argument nothing matches, and
            // the names are listed below.
            if (function.isAnnotationPresent(SimpleFunction.class) && args.length > 0 && function.getName().equals(args[0])) {
                // All further arguments are passed as Strings, so their number must match. Of
                // same-named methods, the first in getMethods order (unspecified) is used.
                Object result = function.invoke(component, (Object[]) Arrays.copyOfRange(args, 1, args.length));
                // Bytes, such as images, are written unchanged so the output can be saved as a
                // file.
                if (result instanceof byte[]) {
                    System.out.write((byte[]) result);
                    System.out.flush();
                } else {
                    System.out.println(result instanceof String[] ? String.join("\n", (String[]) result) : result);
                }
                return;
            }
        }
        // Reached only when nothing was called: lists the callable names on stderr and exits with
        // 1.
        for (Method function : u5357u5babu5b50u58a8.class.getMethods()) {
            if (function.isAnnotationPresent(SimpleFunction.class)) {
                System.err.println(function.getName());
            }
        }
        System.exit(1);
    }
}
