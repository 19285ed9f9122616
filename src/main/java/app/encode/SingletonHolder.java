/*
 * Lazily creates one SingletonHolder on the first getInstance call, under the class lock, and
 * returns that same object on later calls.
 */
package app.encode;

public final class SingletonHolder {
    public static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        SingletonHolder singletonHolder;
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
            singletonHolder = instance;
        }
        return singletonHolder;
    }
}
