/*
 * Keeps one bus per concrete class in a static map: getInstance builds a bus on its first request
 * through the class's no-argument constructor and hands back that same object afterwards, and
 * resetAll calls reset on every bus created so far.
 */
package fr.melvania.domain.common.databus;

import java.util.HashMap;

public class DataBusFactory {

    private static HashMap<Class<? extends DataBus>, DataBus> instances = new HashMap<>();

    public static void resetAll(){
        for (Class<? extends DataBus> clazz : instances.keySet()) {
            getInstance(clazz).reset();
        }
    }

    public static <T extends DataBus> T getInstance(Class<T> typeClass){
        DataBus instance;
        if(instances.containsKey(typeClass)){
            instance = instances.get(typeClass);
        }else{
            // When the reflective constructor call fails, the error is rethrown unchecked with the
            // class's simple name and nothing is stored, so a later call tries again.
            try{
                instance = typeClass.newInstance();
            }catch (InstantiationException e){
                throw new RuntimeException("This class ["+typeClass.getSimpleName()+"] is not instantiatable", e);
            }catch (IllegalAccessException e){
                throw new RuntimeException("This class ["+typeClass.getSimpleName()+"] is not instantiatable", e);
            }
            instances.put(typeClass, instance);
        }
        return (T) instance;
    }

}
